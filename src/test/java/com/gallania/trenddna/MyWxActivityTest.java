/*
 * Drives MyWxActivity's WeChat sign-in and share calls against a MainActivity under Robolectric,
 * checking the Intents started for com.tencent.mm and the messages sent to Unity. WeChat counts as
 * present only after installWeChat. Picture tests first write a red 300x200 PNG as test.png in
 * FOLDER, where the picture shares look for it.
 */
package com.gallania.trenddna;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.gallania.trenddna.wxapi.WXEntryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWxActivityTest {
	private static final String FOLDER = "/Android/data/com.gallania.trenddna/files";
	private MainActivity unity;
	private ShadowApplication app;

	@Before
	public void register() {
		unity = Robolectric.buildActivity(MainActivity.class).setup().get();
		app = shadowOf(unity.getApplication());
		MyWxActivity.regToWx();
	}

	/**
	 * Adding a PackageInfo for com.tencent.mm makes the API's getPackageInfo lookup succeed, so
	 * sendReq starts an Intent instead of returning false.
	 */
	private void installWeChat() {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		shadowOf(unity.getPackageManager()).installPackage(weChat);
	}

	private Intent sentToWeChat() {
		// Each call removes the oldest recorded start, so consecutive calls read consecutive
		// requests.
		Intent sent = app.getNextStartedActivity();
		assertEquals("com.tencent.mm", sent.getPackage());
		return sent;
	}

	@Test
	public void wxLoginSendsTheAuthRequestOnlyWhenWeChatIsInstalled() {
		MyWxActivity.GetInstance().WxLogin();
		// Without WeChat, sendReq returns before starting anything, so the queue stays empty.
		assertNull(app.getNextStartedActivity());
		installWeChat();
		MyWxActivity.GetInstance().WxLogin();
		Intent sent = sentToWeChat();
		assertEquals(MyWxActivity.WX_APP_ID, sent.getStringExtra("wx_app_id"));
		assertEquals("snsapi_userinfo", sent.getStringExtra("wx_scope"));
		assertEquals("My_WeChat_SDK", sent.getStringExtra("wx_state"));
	}

	@Test
	public void wxEntrySendsAnOkTokenToUnityAndFinishesOnEveryReply() {
		WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class,
				new Intent().putExtra("wx_resp_type", 1).putExtra("wx_resp_err_code", -2)).create().get();
		assertTrue(cancelled.isFinishing());
		// A cancelled sign-in still finishes the activity but sends nothing to Unity.
		assertEquals(List.of(), UnityMessages.get());
		WXEntryActivity ok = Robolectric.buildActivity(WXEntryActivity.class, new Intent()
				.putExtra("wx_resp_type", 1).putExtra("wx_resp_err_code", 0).putExtra("wx_resp_token", "code42"))
				.create().get();
		assertTrue(ok.isFinishing());
		assertEquals("code42", MyWxActivity.WX_CODE);
		// An ERR_OK reply stores the token in WX_CODE and forwards it to UI Root's
		// ReceiveSDKMessage.
		assertEquals(List.of("UI Root.ReceiveSDKMessage: code42"), UnityMessages.get());
	}

	@Test
	public void wxShareTextGoesToTheChatForZeroAndTheTimelineForOne() {
		installWeChat();
		MyWxActivity.GetInstance().WXShareText("hello", 0);
		Intent chat = sentToWeChat();
		assertEquals("hello", chat.getStringExtra("wx_text"));
		// Scene 0 is SendMessageToWX.Req.WXSceneSession and 1 is WXSceneTimeline; -1 is only the
		// default for a missing extra.
		assertEquals(0, chat.getIntExtra("wx_scene", -1));
		// The transaction is expected to begin with the media kind, here text, and img in the
		// picture test.
		assertTrue(chat.getStringExtra("wx_transaction").startsWith("text"));
		MyWxActivity.GetInstance().WXShareText("hello", 1);
		assertEquals(1, sentToWeChat().getIntExtra("wx_scene", -1));
	}

	private void writeSharePicture() throws IOException {
		File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + FOLDER);
		folder.mkdirs();
		Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(new File(folder, "test.png"))) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Joining width and height into one string lets a failure show both dimensions, e.g. 300x200
	 * against 120x120.
	 */
	private static void assertSize(int width, int height, byte[] png) {
		Bitmap bmp = BitmapFactory.decodeByteArray(png, 0, png.length);
		assertEquals(width + "x" + height, bmp.getWidth() + "x" + bmp.getHeight());
	}

	@Test
	public void wxShareUrlCarriesTheUrlTextsAndA120ThumbnailWhenThePictureIsThere() throws IOException {
		installWeChat();
		MyWxActivity.GetInstance().WXShareURL("https://example.org", 0, "Title", "About");
		Intent withoutPicture = sentToWeChat();
		assertEquals("https://example.org", withoutPicture.getStringExtra("wx_webpage_url"));
		// A link share is still sent without the picture, just with no thumbnail.
		assertNull(withoutPicture.getByteArrayExtra("wx_thumb_data"));
		writeSharePicture();
		MyWxActivity.GetInstance().WXShareURL("https://example.org", 1, "Title", "About");
		Intent sent = sentToWeChat();
		assertEquals("https://example.org", sent.getStringExtra("wx_webpage_url"));
		assertEquals("Title", sent.getStringExtra("wx_title"));
		assertEquals("About", sent.getStringExtra("wx_description"));
		// The thumbnail is 120x120 though the source is 300x200, so the aspect ratio is not kept.
		assertSize(120, 120, sent.getByteArrayExtra("wx_thumb_data"));
	}

	@Test
	public void wxShareImgSendsThePictureAndA120ThumbnailAndNothingWithoutIt() throws IOException {
		installWeChat();
		MyWxActivity.GetInstance().WXShareImg(0);
		// A picture share with no test.png starts nothing.
		assertNull(app.getNextStartedActivity());
		writeSharePicture();
		MyWxActivity.GetInstance().WXShareImg(0);
		Intent sent = sentToWeChat();
		byte[] image = sent.getByteArrayExtra("wx_image_data");
		assertSize(300, 200, image);
		// Red at (10,10) shows the PNG bytes carry the written picture, not only its size.
		assertEquals(Color.RED, BitmapFactory.decodeByteArray(image, 0, image.length).getPixel(10, 10));
		assertSize(120, 120, sent.getByteArrayExtra("wx_thumb_data"));
		assertEquals(0, sent.getIntExtra("wx_scene", -1));
		assertTrue(sent.getStringExtra("wx_transaction").startsWith("img"));
	}

	@Test
	public void getShareImagePathSendsTheFolderToUnity() {
		MyWxActivity.GetInstance().GetShareImagePath();
		assertEquals(List.of("UI Root.ReceiveImagePath: "
				+ Environment.getExternalStorageDirectory().getAbsolutePath() + FOLDER), UnityMessages.get());
	}
}
