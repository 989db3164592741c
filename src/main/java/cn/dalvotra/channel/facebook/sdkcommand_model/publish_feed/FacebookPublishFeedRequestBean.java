/*
 * Holds the input for a feed publish: an activity and four text fields fixed at construction, plus
 * a picture file set afterwards through one of three setters. The publish strategy reads
 * everything through the getters. It rejects the request when any text field is empty, or when the
 * picture is missing or 300 KB or larger. A setter given an empty path or an empty array leaves
 * the earlier picture in place.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.publish_feed;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FacebookPublishFeedRequestBean {

	private final Activity activity;
	private final String feedName;
	private final String feedCaption;
	private final String feedDescription;
	private final String feedLink;
	/**
	 * Not final so the setters can replace it; it stays null until one of them takes effect.
	 */
	private File feedPicture;

	public FacebookPublishFeedRequestBean(Activity activity, String feedName, String feedCaption,
			String feedDescription, String feedLink) {
		super();
		this.activity = activity;
		this.feedName = feedName;
		this.feedCaption = feedCaption;
		this.feedDescription = feedDescription;
		this.feedLink = feedLink;
	}

	public Activity getActivity() {
		return activity;
	}

	public String getFeedName() {
		return feedName;
	}

	public String getFeedCaption() {
		return feedCaption;
	}

	public String getFeedDescription() {
		return feedDescription;
	}

	public String getFeedLink() {
		return feedLink;
	}

	/**
	 * Only wraps the path in a File; whether the file exists is checked later by the strategy.
	 */
	public void setFeedPictureWithAbsolutePath(String feedPictureAbsolutePath) {
		if (!TextUtils.isEmpty(feedPictureAbsolutePath)) {
			this.feedPicture = new File(feedPictureAbsolutePath);
		}
	}

	public void setFeedPictureWithFile(File feedPicture) {
		this.feedPicture = feedPicture;
	}

	/**
	 * Writes the bytes to a fixed name, feedpicture.png, in the application's private pictures
	 * directory, so each call overwrites the file from the previous one. A null or empty array
	 * does nothing.
	 */
	public void setFeedPictureWithByteArray(byte[] feedPictureByteArray) {

		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		try {
			if (feedPictureByteArray != null && feedPictureByteArray.length > 0) {
				String feedPicturePath = GlobalDataCacheForMemorySingleton.getInstance.getApplication()
						.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE).getPath() + "/feedpicture.png";

				feedPicture = new File(feedPicturePath);
				fos = new FileOutputStream(feedPicture);
				bos = new BufferedOutputStream(fos);
				bos.write(feedPictureByteArray);

			}
		} catch (IOException e) {
			// Clearing the picture here makes the strategy's existence check fail with its
			// missing-picture message.
			feedPicture = null;
		} finally {

			// Closing the buffered stream first flushes its bytes into the file; exceptions from
			// closing are dropped.
			try {
				if (bos != null) {
					bos.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
			}

		}

	}

	public File getFeedPicture() {
		return feedPicture;
	}

	@Override
	public String toString() {
		return "FacebookPublishFeedRequestBean [activity=" + activity + ", feedName=" + feedName + ", feedCaption="
				+ feedCaption + ", feedDescription=" + feedDescription + ", feedLink=" + feedLink + ", feedPicture="
				+ feedPicture + "]";
	}

}
