/*
 * Builds a shareable long image: a template holds a title, texts, a column of picture views and a
 * slot that shows a QR code or a panorama layout, all filled through public setters. After
 * onActivityCreated binds the data objects, the listener gets three ready callbacks in order and
 * fills the template from them. The title starts locked; tapping it unlocks it through
 * TitleEditHandler, and a matching editor action locks it again. Each share button captures the
 * template as a bitmap and passes it with the chosen platform to the listener.
 */
package com.prilania.cy.jz.fragment;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.callback.ShareCallback;
import com.prilania.cy.jz.util.DimensionHelper;
import com.prilania.cy.jz.base.BaseFragment;
import com.prilania.cy.jz.databinding.FragmentLongPicBinding;
import com.prilania.cy.jz.databinding.GeneratePanoramaBinding;
import com.prilania.cy.jz.databinding.QrcodeBinding;

/**
 * <p>生成长图。</p>
 *
 */

public class LongPicFragment extends BaseFragment implements ShareCallback {

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap at four bytes per pixel, so 1080
     * by 5000 takes about 21.6 MB; a zero width or height makes createBitmap throw, so the view
     * must be laid out.
     */
    private Bitmap captureView(View view) {
        int w = view.getWidth(), h = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * setTitle fills longPicTitle, and setTexts puts the subtitle in username, the description in
     * description and the footer in date.
     */
    public static final class LongPicData {

        public final ObservableField<String> longPicTitle = new ObservableField<>();
        public final ObservableField<String> avatar = new ObservableField<>();
        public final ObservableField<String> username = new ObservableField<>();
        public final ObservableField<String> description = new ObservableField<>();
        public final ObservableField<String> date = new ObservableField<>();

    }

    /**
     * True while the title is locked and can be tapped; false during editing.
     */
    public static final class UiState {

        public final ObservableBoolean titleEditorClickable = new ObservableBoolean(true);

    }

    public interface LongPicListener {

        void onViewReady(LongPicFragment fragment);
        void onQrcodeReady(LongPicFragment fragment);
        void onPanoramaReady(LongPicFragment fragment);
        void onShareImage(LongPicFragment fragment, Bitmap image, Platform platform);

    }

    public final class TitleEditHandler {

        /**
         * The keyboard is requested only if the field actually took focus and the service exists.
         */
        public void enableTitleEdit(View v, UiState state) {
            state.titleEditorClickable.set(false);
            binding.fragmentLongPicTemplate.fragmentLongPicTitle.setEnabled(true);
            binding.fragmentLongPicTemplate.fragmentLongPicTitle.setFocusable(true);
            binding.fragmentLongPicTemplate.fragmentLongPicTitle.setFocusableInTouchMode(true);
            if (binding.fragmentLongPicTemplate.fragmentLongPicTitle.requestFocus()) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.showSoftInput(binding.fragmentLongPicTemplate.fragmentLongPicTitle, InputMethodManager.SHOW_IMPLICIT);
            }
        }

    }

    private FragmentLongPicBinding binding;

    @Override
    protected String getTitle() {
        return "分享个性长图";
    }

    /**
     * 设置标题文本。
     *
     * @param title  标题文本
     */
    public void setTitle(String title) {
        // Only valid after onActivityCreated binds lpData; setTexts has the same need.
        binding.getLpData().longPicTitle.set(title);
    }

    /**
     * 设置文本。
     *
     * @param subtitle     子标题
     * @param description  描述
     * @param footer       签署
     */
    public void setTexts(String subtitle, String description, String footer) {
        LongPicData data = binding.getLpData();
        data.username.set(subtitle);
        data.description.set(description);
        data.date.set(footer);
    }

    public void setQrcodeUrl(String url) {
        // Emptying the slot first keeps one code on repeated calls; showPanoramaTemplate uses the
        // same slot, so the later call replaces the other.
        binding.fragmentLongPicTemplate.fragmentLongPicQrcodeContainer.removeAllViews();
        QrcodeBinding.inflate(getLayoutInflater(), binding.fragmentLongPicTemplate.fragmentLongPicQrcodeContainer, true).setContent(url);
    }

    private void shareToPlatform(Platform platform) {
        // The capture happens only when a listener exists, at tap time, so it holds what the
        // template shows then.
        LongPicListener listener = (LongPicListener) getListener();
        if (listener != null)
            listener.onShareImage(this, captureView(binding.fragmentLongPicTemplate.getRoot()), platform);
    }

    @Override
    public void onWechatFriendClick() {
        // Each share button maps to its ShareSDK platform by name and goes through the same
        // capture path.
        shareToPlatform(ShareSDK.getPlatform(Wechat.NAME));
    }

    @Override
    public void onWechatMomentClick() {
        shareToPlatform(ShareSDK.getPlatform(WechatMoments.NAME));
    }

    @Override
    public void onSinaClick() {
        shareToPlatform(ShareSDK.getPlatform(SinaWeibo.NAME));
    }

    @Override
    public void onQqClick() {
        shareToPlatform(ShareSDK.getPlatform(QQ.NAME));
    }

    public ImageView addPicView() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Full screen width, with the height derived from that width and 0.618 by DimensionHelper;
        // each call appends a new view below earlier ones and returns it to be filled.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                metrics.widthPixels,
                DimensionHelper.getLengthByFactor(metrics.widthPixels, 0.618f));
        lp.topMargin = lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.SIZE_5);
        ImageView imageView = new ImageView(getContext());
        imageView.setContentDescription(null);
        imageView.setLayoutParams(lp);
        binding.fragmentLongPicTemplate.fragmentLongPicContent.picContainer.addView(imageView);
        return imageView;
    }

    public void showPanoramaTemplate() {
        // 替换“二维码”容器内的视图
        binding.fragmentLongPicTemplate.fragmentLongPicQrcodeContainer.removeAllViews();
        GeneratePanoramaBinding.inflate(getLayoutInflater(),
                binding.fragmentLongPicTemplate.fragmentLongPicQrcodeContainer,
                true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 数据
        binding.setLpData(new LongPicData());
        binding.setLpHandler(new TitleEditHandler());
        binding.setLpUI(new UiState());
        // 分享回调
        binding.setShareCallback(this);
        // 管理内部内容
        LongPicListener listener = (LongPicListener) getListener();
        // If both the QR and the panorama callbacks fill the slot, the panorama wins because it
        // runs last.
        if (listener != null) {
            listener.onViewReady(this);
            listener.onQrcodeReady(this);
            listener.onPanoramaReady(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLongPicBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // 内容占位的高度与分享栏一致
        binding.fragmentLongPicShare.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when the share bar has a height; requestLayout
                // applies the changed params.
                binding.fragmentLongPicContentSpace.getLayoutParams().height = binding.fragmentLongPicShare.getHeight();
                binding.fragmentLongPicContentSpace.requestLayout();
            }
        });
        // 标题输入法动作：结束编辑后锁定标题
        binding.fragmentLongPicTemplate.fragmentLongPicTitle.setImeOptions(20);
        // Only the action id set just above locks the title and re-enables the tap target,
        // consuming the event; other actions return false for default handling.
        binding.fragmentLongPicTemplate.fragmentLongPicTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (20 == actionId) {
                    binding.getLpUI().titleEditorClickable.set(true);
                    textView.setEnabled(false);
                    textView.setFocusable(false);
                    textView.setFocusableInTouchMode(false);
                    return true;
                }
                return false;
            }
        });
    }

}
