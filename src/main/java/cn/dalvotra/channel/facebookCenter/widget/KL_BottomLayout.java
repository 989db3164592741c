/*
 * A custom RelativeLayout inflates a bottom bar holding an invite button and a row that
 * `addAwardImages` fills with award icons. Resource ids come from MResource by type and name
 * instead of from compiled R constants. The invite button forwards its clicks to whatever listener
 * was last set through `setOnImageViewClickListener`. Tapping an award icon builds a fresh toast
 * view from that award's prompt text and prompt image, then shows it through one shared Toast.
 */
package cn.dalvotra.channel.facebookCenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.Award;
import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.toolutils.DebugLog;
import cn.dalvotra.toolutils.SimplePxDipSpTools;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.util.List;

public class KL_BottomLayout extends RelativeLayout {

    /**
     * Background resource for the invite button, taken from the `KL_imageSrc` attribute; it stays
     * 0 when the attribute is absent or the code-only constructor is used.
     */
    private int imageSrcId;

    /**
     * One Toast is reused by every award icon, so each tap swaps in a new view and shows it again.
     */
    private Toast toast;

    private LinearLayout contentLayout;

    /**
     * May stay null; the invite button's click handler checks for null before forwarding.
     */
    private View.OnClickListener onImageViewClickListener;

    private ImageView inviteFriendsView;

    private ImageLoadingListener imageLoadingListener;

    public KL_BottomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int[] kl_bottomLayoutArrays = MResource.getStyleable(getContext(), "KL_BottomLayout");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, kl_bottomLayoutArrays);
        int src = MResource.getIdByName(getContext(), "styleable", "KL_BottomLayout_KL_imageSrc");
        // This must be read before `init()` runs, because `init()` applies it to the invite button
        // as its background.
        imageSrcId = typedArray.getResourceId(src, 0);
        typedArray.recycle();
        init();
    }

    public KL_BottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] kl_bottomLayoutArrays = MResource.getStyleable(getContext(), "KL_BottomLayout");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, kl_bottomLayoutArrays);
        int src = MResource.getIdByName(getContext(), "styleable", "KL_BottomLayout_KL_imageSrc");
        imageSrcId = typedArray.getResourceId(src, 0);
        typedArray.recycle();
        init();
    }

    /**
     * `imageSrcId` keeps its default of 0 here, so the invite button gets no background resource.
     */
    public KL_BottomLayout(Context context) {
        super(context);
        init();
    }

    @SuppressWarnings("deprecation")
    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //  初始化XML布局
        int inflaterXml = MResource.getIdByName(getContext(), "layout", "beldelin_fb_bottom_layout");
        // Passing `this` as the root attaches the inflated views to this layout, so the
        // `findViewById` calls below can find them.
        layoutInflater.inflate(inflaterXml, this);


        inflaterXml = MResource.getIdByName(getContext(), "id", "beldelin_fb_content_Layout");
        contentLayout = (LinearLayout) findViewById(inflaterXml);

        inflaterXml = MResource.getIdByName(getContext(), "id", "beldelin_fb_btn_request");
        inviteFriendsView = (ImageView) findViewById(inflaterXml);
        inviteFriendsView.setBackgroundResource(imageSrcId);
        inviteFriendsView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are forwarded at click time, so setting the listener after `init()` still
                // takes effect.
                if (onImageViewClickListener != null)
                    onImageViewClickListener.onClick(v);
            }
        });


        //  初始化Toast
        toast = new Toast(getContext());
        // The view is left unset here and is supplied by each award click before `show()`.
        toast.setDuration(Toast.LENGTH_LONG);


        //  初始化ImageLoader的监听事件
        imageLoadingListener = new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        };

    }

    /**
     * 加载返利图片
     */
    public void addAwardImages(List<Award> awards) {
        // A null list is logged and ignored, while an empty list simply adds no views.
        if (awards == null) {
            DebugLog.e(DebugLog.TAG, "入参不合法: " + this.getClass().getSimpleName() + ".addAwardImages的方法参数---awards为空！");
            return;
        }

        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each call only appends views to `contentLayout` and never removes earlier ones, so
        // calling again with the same awards shows them twice.
        for (final Award award : awards) {

            ImageView awardImageView = new ImageView(getContext());
            awardImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 构建Toast提示框
                    View toastView = layoutInflater.inflate(MResource.getIdByName(getContext(), "layout", "beldelin_fb_present_toast"), null);
                    TextView textView = (TextView) toastView.findViewById(MResource.getIdByName(getContext(), "id", "award_msg_text_TextView"));
                    // The loop variable `award` is final so this click handler can use the award
                    // it was created for.
                    textView.setText(award.getPrompt_msg());

                    ImageView imageView = (ImageView) toastView.findViewById(MResource.getIdByName(getContext(), "id", "award_msg_img_ImageView"));
                    // The prompt image loads asynchronously into the toast's ImageView, so the
                    // toast can appear before the image arrives.
                    ImageLoader.getInstance().displayImage(award.getPrompt_img(), imageView, imageLoadingListener);

                    // Setting the view on the shared Toast replaces any view from a previous tap.
                    toast.setView(toastView);
                    toast.show();

                }
            });

            // Every award icon is a fixed 60dp square, with a 30dp left margin that spaces it from
            // the view before it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SimplePxDipSpTools.dipToPx(60f), SimplePxDipSpTools.dipToPx(60f));
            params.leftMargin = SimplePxDipSpTools.dipToPx(30f);
            contentLayout.addView(awardImageView, params);

            // The icon is added to the layout first, and its bitmap then loads asynchronously from
            // the award's bottom image URI.
            ImageLoader.getInstance().displayImage(award.getBottom_img(), awardImageView, imageLoadingListener);

        }

    }

    /**
     * 邀请好友的监听事件
     */
    public void setOnImageViewClickListener(OnClickListener onClickListener) {
        // Passing null turns the invite button's click into a no-op.
        this.onImageViewClickListener = onClickListener;
    }

}
