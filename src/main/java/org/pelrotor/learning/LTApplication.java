package org.pelrotor.learning;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.inner.InnerAPI;

import org.greenrobot.greendao.database.Database;

import org.pelrotor.learning.data.api.ApiServiceModule;
import org.pelrotor.learning.data.bussnis.cutofftime.DaoMaster;
import org.pelrotor.learning.data.bussnis.cutofftime.DaoSession;
import org.pelrotor.learning.utils.logic.ShareHelper;

/**
 * The application: it builds the application-wide Dagger graph (ApiService and what it needs) and
 * sets up what the screens use but nothing else starts: the image loader, the share helper, the
 * greenDAO session of the study progress table and the log adapter.
 */
public class LTApplication extends Application {

    /**
     * File name of the local database that holds CourseSectionDB (section study progress).
     */
    private static final String DB_NAME = "lt-learning.db";

    /**
     * Disk cache of the image loader, 50 MB.
     */
    private static final int IMAGE_DISK_CACHE_SIZE = 50 * 1024 * 1024;

    private static LTApplication instance;

    private LTApplicationComponent appComponent;

    private DaoSession daoSession;

    /**
     * The running application. It is set in onCreate, before any activity or receiver runs.
     */
    public static LTApplication getInstance() {
        return instance;
    }

    /**
     * The application of the given context, as BaseActivity uses it to reach the component.
     */
    public static LTApplication get(Context context) {
        return (LTApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The component goes first: screens inject from it as soon as they are created.
        appComponent = DaggerLTApplicationComponent.builder()
                .apiServiceModule(new ApiServiceModule(this))
                .build();

        initImageLoader();
        // The share helper reads strings and resources through this context.
        ShareHelper.getInstance().init(this);
        initDatabase();
        initLog();
        // Bugly itself is not started (it would report to the vendor's servers). Only the context
        // that its InnerAPI hands to callers, such as the order polling toast, is set here.
        InnerAPI.context = this;
    }

    public LTApplicationComponent getAppComponent() {
        return appComponent;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Universal Image Loader must be initialised before the first displayImage call.
     */
    private void initImageLoader() {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(IMAGE_DISK_CACHE_SIZE)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Opens (and creates) the local database and keeps one session for the process. An upgrade
     * keeps the tables and the study progress in them.
     */
    private void initDatabase() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this, DB_NAME) {
        };
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    /**
     * Logger prints nothing until an adapter is added.
     */
    private void initLog() {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
