/*
 * A base screen for the app: it wraps every subclass layout inside a shared frame with a top bar,
 * a back arrow and a content area. It also forwards each lifecycle step to LinkedME and
 * MobclickAgent, and attaches a swipe-to-close gesture. It owns a progress dialog and a
 * CompositeSubscription for the screen's lifetime. In onCreate it registers the activity with
 * AppManager, calls the subclass's initInject, then installs the frame. The setContentView
 * overrides then put subclass views into the frame's content area instead of replacing the frame.
 * onDestroy undoes the registration, dismisses the dialog and unsubscribes everything added
 * through addSubscription.
 */
package org.pelrotor.learning.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.maning.mndialoglibrary.MProgressDialog;
import com.microquation.linkedme.android.LinkedME;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import org.pelrotor.learning.AppManager;
import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.utils.SystemBarTintManager;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends RxAppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    private MProgressDialog progressDialog;

    private SystemBarTintManager tintManager;
    private LinearLayout layout_top;
    private RelativeLayout layout_content;
    private ImageView iv_top_left;
    private TextView tv_top_title;
    private Context context;
    protected ViewGroup mMainContainer;
    protected ViewGroup mMainContent;
    protected Toolbar mToolbar;

    /**
     * Collects the subscriptions added by subclasses so that onDestroy can unsubscribe them
     * together; created in onCreate, so addSubscription before that point finds it null.
     */
    private CompositeSubscription compositeSubscription;

    protected abstract void initInject(LTApplicationComponent appComponent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // LinkedME is told of each lifecycle step before the matching super call, here and in
        // onStart, onResume, onPause, onStop and onDestroy.
        LinkedME.getInstance().onLMCreated(this);
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getAppManager().addActivity(this);

        /**
         * initialize your dependency injection
         */
        initInject(getAppComponent());

        /**
         *自定义的顶部栏, 设置Activity的最底层
         */
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The top-bar frame is inflated with no parent and then set as the window content through
        // super.setContentView, so it bypasses the overrides below.
        View mContentView = mInflater.inflate(R.layout.topview, null);

        /**
         * 实际Activity中的content集合，即所有要显示的view
         */
        super.setContentView(mContentView);

        // These lookups only work after the frame is installed; because the setContentView
        // overrides add into layout_content, a subclass must call them after super.onCreate or it
        // finds the field null.
        layout_top = (LinearLayout) this.findViewById(R.id.layout_top);
        layout_content = (RelativeLayout) this.findViewById(R.id.layout_content);
        tv_top_title = (TextView) this.findViewById(R.id.tv_top_title);

        iv_top_left = (ImageView) this.findViewById(R.id.iv_top_left);
        iv_top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top-left arrow closes the screen the same way the system back action does.
                finish();
            }
        });

        // Attaches the swipe gesture only after the frame is in place, and only when
        // isEnableGesture allows it.
        back(this);

        compositeSubscription = new CompositeSubscription();

        // One dialog per activity, shared by openProgressDialog and closeProgressDialog; it is not
        // cancelled by touches outside it.
        progressDialog = new MProgressDialog.Builder(this)
                .isCanceledOnTouchOutside(false)
                .setOnDialogDismissListener(new MProgressDialog.OnDialogDismissListener() {
                    @Override
                    public void dismiss() {
                    }
                })
                .build();

    }

    @Override
    protected void onStart() {
        LinkedME.getInstance().onLMStarted(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        LinkedME.getInstance().onLMStoped(this);
        super.onStop();
    }

    protected void addSubscription(Subscription subscription){
        compositeSubscription.add(subscription);
    }

    protected void removeSubscription(Subscription subscription){
        compositeSubscription.remove(subscription);
    }


    /**
     * Uses Slidr to let a swipe from the left edge close the activity, with the same colour
     * resource for both colours. A swipe counts once it passes a quarter of the distance threshold
     * or exceeds the velocity threshold, while the scrim fades from 0.8 to 0 alpha.
     */
    private void back(Activity activity) {
        if (isEnableGesture()) {
            int primaryColor = activity.getResources().getColor(R.color.tongyong);
            int secondaryColor = activity.getResources().getColor(R.color.tongyong);
            SlidrConfig config = new SlidrConfig.Builder()
                    .primaryColor(primaryColor)
                    .secondaryColor(secondaryColor)
                    .position(SlidrPosition.LEFT)
                    .scrimStartAlpha(0.8f)
                    .scrimEndAlpha(0f)
                    .velocityThreshold(2400)
                    .distanceThreshold(.25f)
                    .edge(true)
                    .build();
            Slidr.attach(activity, config);
        }
    }

    /**
     * Subclasses return false to skip attaching the swipe gesture in onCreate.
     */
    public boolean isEnableGesture() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        //将自己要填充的View添加到content中
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(layoutResID, null);
        layout_content.addView(view);
        // addView runs first because a view inflated with a null parent has no layout params; the
        // container generates them on add, and they are then widened to fill the content area.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
    }


    @Override
    public void setContentView(View view) {
        //将自己的View添加到content中
        layout_content.addView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
    }

    /**
     * Unlike setContentView, this clears layout_content first, so the given view becomes its only
     * child and its background is removed.
     */
    public void setContent(View mContentView) {
        if (layout_content == null) {
            setContentView(mContentView);
        } else {

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mContentView.setLayoutParams(params);
            mContentView.setBackground(null);
            layout_content.removeAllViews();
            layout_content.addView(mContentView);
        }
    }

    @Override
    protected void onResume() {
        LinkedME.getInstance().onLMResumed(this);
        super.onResume();
        // Page statistics are named after the title text, so a subclass that never calls setTitle
        // reports an empty page name.
        if (isStatistics()) {
            MobclickAgent.onPageStart(getPageName());
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        LinkedME.getInstance().onLMPaused(this);
        super.onPause();
        if (isStatistics()) {
            MobclickAgent.onPageEnd(getPageName());
        }
        MobclickAgent.onPause(this);
        // Dismissing here keeps the dialog from outliving the visible screen when the activity is
        // paused while loading.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected boolean isStatistics() {
        return true;
    }

    /**
     * Returns whatever the top bar shows, for example "Home" after setTitle("Home").
     */
    protected String getPageName() {
        return tv_top_title.getText().toString();
    }

    /**
     * 定制沉浸式状态栏颜色
     */
    private int customStatusBarBgColor() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        LinkedME.getInstance().onLMDestoryed(this);
        super.onDestroy();
        // Removes this activity from the AppManager list it joined in onCreate.
        AppManager.getAppManager().finishActivity(this);
        closeProgressDialog();
        // Cleared after the close request is posted, so the queued runnable and any later open or
        // close calls find null and do nothing.
        progressDialog = null;
        // Unsubscribes every subscription still held, unless the composite was already
        // unsubscribed.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * 设置状态栏
     */
    private void initStatusBar() {
        // Makes the status bar translucent and tints it with SystemBarTintManager, but only on
        // KitKat and above where the translucent flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            // customStatusBarBgColor returns a colour resource id, with 0 meaning none; since it
            // returns 0, the bar is tinted white.
            if (customStatusBarBgColor() != 0) {
                tintManager.setStatusBarTintColor(getResources().getColor(customStatusBarBgColor()));
            } else {
                tintManager.setStatusBarTintColor(getResources().getColor(R.color.white));
            }
            tintManager.setStatusBarTintEnabled(true);
        }
    }

    protected LTApplicationComponent getAppComponent() {
        return LTApplication.get(this).getAppComponent();
    }

    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on every call, so values such as the user's font
        // scale are replaced by the defaults before any resource is read.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Both state callbacks have empty bodies and skip their super calls, so no saved-state bundle
     * is written or restored by this activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    protected void hideTopView() {
        layout_top.setVisibility(View.GONE);
    }

    protected void setTitle(String title) {
        tv_top_title.setText(title);
    }

    /**
     * Posted with runOnUiThread so callers on background threads, such as network callbacks, can
     * close the dialog.
     */
    protected void closeProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    protected void openProgressDialog() {
        // Shows the dialog with an empty message.
        openProgressDialog("");
    }

    protected void openProgressDialog(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.show(msg);
                }
            }
        });
    }

    protected void toastMessageLong(String text) {
        // Uses the context stored in onCreate, which is this activity itself.
        Toast.makeText(context , text, Toast.LENGTH_LONG).show();
    }
}
