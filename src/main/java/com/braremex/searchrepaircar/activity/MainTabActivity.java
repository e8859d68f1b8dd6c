/*
 * Hosts the app's three-tab main screen: a BottomBar switches among three root fragments kept in
 * mFragments, showing the chosen one and hiding the previous one, and reselecting a tab pops that
 * tab's child stack back to its first child. On creation it also asks GetAppVersionPresenter for
 * the latest version, starts DownloadService and registers with EventBus. The presenter answers
 * later through getAppVersion, which may offer an upgrade dialog. On Back it saves download data,
 * stops log capture and, if any download is running or waiting, asks whether to keep downloading
 * in the background before finishing. A HomeSynEvent jumps the bar to the second tab.
 */
package com.braremex.searchrepaircar.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.base.BaseMainFragment;
import com.braremex.searchrepaircar.contracl.GetAppVersionContract;
import com.braremex.searchrepaircar.download.DownloadController;
import com.braremex.searchrepaircar.download.DownloadService;
import com.braremex.searchrepaircar.download.DownloaderWrapper;
import com.braremex.searchrepaircar.fragment.BigCowOnLineFragment;
import com.braremex.searchrepaircar.fragment.FindFragment;
import com.braremex.searchrepaircar.fragment.FirstTabFragment;
import com.braremex.searchrepaircar.fragment.SearchFragment;
import com.braremex.searchrepaircar.fragment.SecondTabFragment;
import com.braremex.searchrepaircar.fragment.ThirdTabFragment;
import com.braremex.searchrepaircar.modle.GetAppVersion;
import com.braremex.searchrepaircar.presenter.GetAppVersionPresenter;
import com.braremex.searchrepaircar.util.DataSet;
import com.braremex.searchrepaircar.util.GlideCacheUtil;
import com.braremex.searchrepaircar.util.LogcatHelper;
import com.braremex.searchrepaircar.util.StatusBarUtil;
import com.braremex.searchrepaircar.util.Utils;
import com.braremex.searchrepaircar.util.event.HomeSynEvent;
import com.braremex.searchrepaircar.view.BottomBar;
import com.braremex.searchrepaircar.view.BottomBarTab;
import com.bokecc.sdk.mobile.util.HttpUtil;
import com.umeng.analytics.MobclickAgent;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.helper.FragmentLifecycleCallbacks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabActivity extends SupportActivity implements BaseMainFragment.OnBackToFirstListener, View.OnClickListener, GetAppVersionContract.GetAppVersionView {
    /**
     * Tab indexes that serve both as BottomBar positions and as indexes into mFragments, so their
     * order must match the order in which initView adds the tabs.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    private GetAppVersionPresenter getAppVersionPresenter;

    /**
     * Root fragment of each tab, filled in onCreate before initView wires the tab listener that
     * indexes into it; only slots 0 to 2 are ever assigned.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];

    private BottomBarTab mDownloadTab;
    private BottomBar mBottomBar;

    //版本升级
    private GetAppVersion appVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.setStatusBarTransparent(this);
        StatusBarUtil.StatusBarLightMode(this, true);

        setContentView(R.layout.activity_main_tab);
        DWApplication.mAppStatus = 0;

        // Runs on every creation of this activity, so the whole image cache is emptied and images
        // are fetched again afterwards.
        GlideCacheUtil.getInstance().clearImageAllCache(this.getApplicationContext());

        getAppVersionPresenter = new GetAppVersionPresenter(this, this);
        // Starts the version check; the answer arrives later through getAppVersion, so any upgrade
        // dialog appears after the layout has been set up.
        getAppVersionPresenter.getAppVersion(0);

        //fragment基本显示
        if (savedInstanceState == null) {
            // Fresh start: create the three roots and let the fragment library add them all to
            // fl_container, with FIRST shown and the other two hidden.
            mFragments[FIRST] = FirstTabFragment.newInstance();
            mFragments[SECOND] = SecondTabFragment.newInstance();
            mFragments[THIRD] = ThirdTabFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD]);
        } else {
            // 这里我们需要拿到mFragments的引用,也可以通过getChildFragmentManager.getFragments()自行进行判断查找
            mFragments[FIRST] = findFragment(FirstTabFragment.class);
            // On restore the library has already re-added the fragments, so they are looked up by
            // class instead of being created and added a second time.
            mFragments[THIRD] = findFragment(ThirdTabFragment.class);
            mFragments[SECOND] = findFragment(SecondTabFragment.class);
        }

        // Must run after mFragments is filled, because the tab listener reads it as soon as a tab
        // is selected.
        initView();

        // Only logs which fragment came to the front; no state is changed.
        registerFragmentLifecycleCallbacks(new FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentSupportVisible(SupportFragment fragment) {
                // fragment被切换到前台
                Log.i("MainTabActivity", "onFragmentSupportVisible--->" + fragment.getClass().getSimpleName());
            }
        });

        //启动日志记录
        LogcatHelper.getInstance(this).start();

        // 传入当前的数据请求接口的HTTP的Log打印等级
        //通过设置HTTP的log打印等级
        //则在进行HTTP请求的时候，会打印相关的Log内容，方便对网络请求时候的调试。
        HttpUtil.LOG_LEVEL = HttpUtil.HttpLogLevel.DETAIL;

        // Both are initialised before DownloadService is started and before hasDownloadingTask can
        // read DownloadController.downloadingList.
        DataSet.init(getApplicationContext());
        DownloadController.init();

        //start Download
        Intent intent1 = new Intent(MainTabActivity.this, DownloadService.class);
        startService(intent1);
        // Without this registration onDataSynEvent is never called; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mBottomBar = (BottomBar) findViewById(R.id.bottomBar);
        mDownloadTab = new BottomBarTab(this, R.drawable.tab_find_selector, R.string.tab_1);
        // The order of addItem fixes the positions: the first tab added is position 0, matching
        // FIRST, then SECOND, then THIRD.
        mBottomBar
                .addItem(new BottomBarTab(this, R.drawable.tab_find_selector, R.string.tab_1))
                .addItem(new BottomBarTab(this, R.drawable.tab_search_selector, R.string.tab_2))
                .addItem(new BottomBarTab(this, R.drawable.tab_my_selector, R.string.tab_3));

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Bar positions are used directly as mFragments indexes. The roots are shown and
                // hidden rather than replaced, so each tab keeps its own child stack while another
                // tab is visible.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                // Tapping the tab that is already selected returns that tab to its first child.
                goTabRootFragment(mFragments[position]);
            }
        });

    }

    /**
     * Delivered on the main thread whatever thread posted the event, because it changes the bottom
     * bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(HomeSynEvent event) {
        mBottomBar.setCurrentItem(SECOND);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Scans DownloadController.downloadingList and stops at the first item whose status is one of
     * the two listed. An empty list gives false.
     */
    private boolean hasDownloadingTask() {
        for (DownloaderWrapper item : DownloadController.downloadingList) {
            // 200: 下载中, 100: 等待中
            if (item.getStatus() == 200 || item.getStatus() == 100) {
                return true;
            }
        }
        return false;
    }

    private void stopDownloadService() {
        Intent intent = new Intent(MainTabActivity.this, DownloadService.class);
        stopService(intent);
    }

    /**
     * Both buttons finish the activity. The positive button marks downloads to go on in the
     * background and leaves the service running. The negative button first stops DownloadService
     * and then clears that flag.
     */
    private void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DownloadController.setBackDownload(true);
                MainTabActivity.this.finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                stopDownloadService();
                DownloadController.setBackDownload(false);
                MainTabActivity.this.finish();
            }
        }).setTitle("有正在下载的任务，是否需要后台下载？").create();
        dialog.show();
    }

    /**
     * Pops only when the tab's child stack holds more than one entry, since with one entry the tab
     * is already at its root. Each tab type pops to its own first child class, and false keeps
     * that child on screen. A fragment of any other type is left unchanged.
     */
    private void goTabRootFragment(SupportFragment currentFragment) {
        if (currentFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
            if (currentFragment instanceof FirstTabFragment){
                currentFragment.popToChild(SearchFragment.class, false);
            }else if (currentFragment instanceof SecondTabFragment){
                currentFragment.popToChild(FindFragment.class, false);
            }else if (currentFragment instanceof ThirdTabFragment){
                currentFragment.popToChild(BigCowOnLineFragment.class, false);
            }

        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void onBackToFirstFragment() {
        mBottomBar.setCurrentItem(FIRST);
    }

    /**
     * Switches the bar and resets the chosen tab to its root. customPosition must be 0, 1 or 2,
     * because it indexes mFragments.
     */
    public void setCustomTab(int customPosition){
        mBottomBar.setCurrentItem(customPosition);
        goTabRootFragment(mFragments[customPosition]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Download data is saved and log capture stopped before anything else, so both happen
        // whether or not the dialog is shown. The dialog appears only when a download is running
        // or waiting, and then its buttons decide; otherwise the key is passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DataSet.saveDownloadData();
            LogcatHelper.getInstance(this).stop();
            boolean flag = hasDownloadingTask();
            if (flag) {
                showDialog();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Opens an analytics session for this screen; onPause closes it.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        return super.onCreateFragmentAnimator();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showFail(String msg) {

    }

    @Override
    public void getAppVersion(GetAppVersion json) {
        appVersion = new GetAppVersion();
        appVersion = json;
        Log.e("版本升级请求", "版本升级请求成功" + json.toString());

        try {
            // The server version string is compared with the installed versionName by exact string
            // equality, so any difference, newer or older, shows the dialog; for example, server
            // 1.2.0 against installed 1.2 counts as different. A null version number or a failed
            // package lookup throws, is caught, and no dialog is shown.
            if (!appVersion.getVsersionnum().equals(getVersionName())){
                Log.e("sjl", "是否是最新版本" + appVersion.getVsersionnum().equals(getVersionName()));
                showNormalDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取程序版本名
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        // versionName is the version name declared in the app's manifest and read through
        // PackageManager.
        String version = packInfo.versionName;
        return version;
    }

    /**
     * The positive button hands the download address to whatever app handles ACTION_VIEW, usually
     * a browser. The close button only dismisses the dialog.
     */
    private void showNormalDialog() {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setTitle("发现新版本");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //启动浏览器访问指定网页，需要用到隐式意图,并且需要传递一个Uri
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("https://downloads.example/app/android.apk"));
                        //设置意图的action内置协议
                        intent.setAction(Intent.ACTION_VIEW);
                        startActivity(intent);
                    }
                });
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.show();
    }

}
