/*
 * Builds a "long picture" screen from a comma-separated list of picture numbers in the intent and
 * lets the user share the result. The fragment drives the order through callbacks. onViewReady
 * turns each number into a render URL and adds one image view per result. onQrcodeReady fetches
 * design details for the title and a QR-code URL, taking the panorama URL if there is one and
 * otherwise a share URL. onPanoramaReady fills in the user's nickname, phone and today's date.
 * onShareImage writes the rendered bitmap to a JPEG on an IO thread and then hands its path to the
 * share platform on the main thread.
 */
package com.prilania.cy.jz.app;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.data.ApiData;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.databinding.ActivityLongPicBinding;
import com.prilania.cy.jz.fragment.LongPicFragment;
import com.prilania.cy.jz.binding.ImageBindingAdapter;
import com.prilania.cy.jz.net.ApiExecutor;
import com.prilania.cy.jz.util.FileUtils;
import com.prilania.cy.jz.util.IOHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;

public class LongPicActivity extends BaseActivity implements LongPicFragment.LongPicListener  {

  private ActivityLongPicBinding binding;

  /**
   * Names the file after the intent's "no" plus a 14-digit timestamp, upper-cased, so "ab12"
   * becomes "AB12_" followed by digits; a null "no" gives "NULL_". Returns null when the file
   * can't be created or opened, and otherwise the absolute path of a quality-100 JPEG.
   */
  @Nullable private String saveBitmapToFile(Bitmap bitmap) {
    String path = null;
    String no = getIntent().getStringExtra("no");
    String time = DateFormat.format("yyyyMMddHHmmss", new Date()).toString();
    File file = FileUtils.createFile(Environment.DIRECTORY_PICTURES, String.format("%s_%s", no, time).toUpperCase());
    if (null == file) return null;

    FileOutputStream out = null;
    try {
      out = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      path = file.getAbsolutePath();
    } catch (FileNotFoundException e) {
      // path stays null
    } finally {
      // Runs whether compress succeeded or the stream failed to open, so a stream that was opened
      // is always closed.
      IOHelper.close(out);
    }

    return path;
  }

  /**
   * The disk write runs on the IO scheduler and the share on the main thread. If saveBitmapToFile
   * returns null, RxJava 2 rejects the null from map and sends an error to the activity's error
   * consumer, so nothing is shared.
   */
  @Override public void onShareImage(LongPicFragment fragment, Bitmap bitmap, final Platform platform) {
    Observable.just(bitmap)
        .subscribeOn(Schedulers.io())
        .map(new Function<Bitmap, String>() {
          @Override public String apply(Bitmap bitmap) throws Exception {
            return saveBitmapToFile(bitmap);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
          @Override public void accept(String path) throws Exception {
            Platform.ShareParams sp = new Platform.ShareParams();

            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setTitle("我的设计");
            sp.setText("我的设计");
            sp.setImagePath(path);
            // The listener is attached before share(sp) so that the completion, error and cancel
            // callbacks reach it; each of them only logs.
            platform.setPlatformActionListener(new PlatformActionListener() {
              @Override public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("onComplete", "分享成功");
              }

              @Override public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("onError", "" + throwable.toString());
                Log.e("onError", "分享失败" + throwable.toString());
              }

              @Override public void onCancel(Platform platform, int i) {
                Log.e("onCancel", "分享取消");
              }
            });
            platform.share(sp);

          }
        }, this);

  }

  /**
   * Used only when the design has no panorama. It sets the QR-code URL from the summary's
   * share_url.
   */
  private void loadShareUrl(final LongPicFragment fragment, String no) {
    ApiExecutor.getDefault().designSummary(this, no, "2")
        .subscribe(new Consumer<ApiData.DesignShare.Response>() {
          @Override public void accept(ApiData.DesignShare.Response response) throws Exception {
            fragment.setQrcodeUrl(response.share_url);
          }
        });
  }

  /**
   * The date is formatted as "yyyy.MM.dd", for example "2.3.2024" style digits separated by dots.
   */
  @Override public void onPanoramaReady(LongPicFragment fragment) {
    fragment.setTexts(DataManager.getInstance().getPreferenceService().getUserNickname(this),
        DataManager.getInstance().getPreferenceService().getUserPhone(this),
        DateFormat.format("yyyy.MM.dd", new Date()).toString());
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_long_pic);
  }

  @Override public void onViewReady(final LongPicFragment fragment) {
    String longPicList = getIntent().getStringExtra("longPicList");

    // A null or empty list returns with no views added and no requests made.
    if (TextUtils.isEmpty(longPicList)) return;

    // One render-URL request per number. flatMap merges the results as they arrive, so the picture
    // views may be added in response order rather than list order.
    Observable.fromArray(longPicList.split(","))
          .flatMap(new Function<String, ObservableSource<ApiData.RenderUrl.Response>>() {
            @Override public ObservableSource<ApiData.RenderUrl.Response> apply(String s) throws Exception {
              return ApiExecutor.getDefault().sync(false)
                  .getRenderUrl(LongPicActivity.this, s);
            }
          })
          .map(new Function<ApiData.RenderUrl.Response, String>() {
            @Override public String apply(ApiData.RenderUrl.Response response) throws Exception {
              return response.url;
            }
          })
          .subscribe(new Consumer<String>() {
            @Override public void accept(String url) throws Exception {
              ImageBindingAdapter.loadImage(fragment.addPicView(), url);
            }
          });
  }

  @Override public void onQrcodeReady(final LongPicFragment fragment) {
    final String no = getIntent().getStringExtra("no");
    ApiExecutor.getDefault().sync(false)
        .getDesignDetail(this, no)
        .subscribe(new Consumer<ApiData.DesignDetail.Response>() {
          @Override public void accept(ApiData.DesignDetail.Response response) throws Exception {
            fragment.setTitle(response.huxing_name);
            // A has_pano of 1 uses the panorama URL directly. Any other value makes a second
            // request through loadShareUrl. The title is set in both cases.
            if (1 == response.has_pano) {
              fragment.setQrcodeUrl(response.pano_url);
            }
            else {
              loadShareUrl(fragment, no);
            }
          }
        });
  }
}
