/*
 * Hosts the app's bottom-tab screen. Seven tab buttons switch among fragments that share one
 * container, and the static page value records the current tab so that onStart can reopen it
 * through the main-thread handler. On launch it either shows an insert ad or a multi-video reward
 * dialog. It also asks the presenter for a version check and for the jump config, may show a risk
 * dialog, shows the retain dialog and starts the web ad view. Presenter callbacks such as
 * lookAdsSuccess route each finished ad by its type string. Back presses go through a once-a-day
 * retain flow that falls back to a two-press exit.
 */
package com.telvilor.jztq.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.anythink.nativead.api.ATNativeView;
import com.telvilor.jztq.R;
import com.telvilor.jztq.bean.CommonJumpConfigBean;
import com.telvilor.jztq.bean.ResultBean;
import com.telvilor.jztq.bean.RetainAppBean;
import com.telvilor.jztq.bean.SystemUpdataBean;
import com.telvilor.jztq.manage.CommonJumpConfigManager;
import com.telvilor.jztq.ui.activity.dongman.DongManFragment;
import com.telvilor.jztq.ui.activity.filter.FilterFragment;
import com.telvilor.jztq.ui.activity.home.HomeFragment;
import com.telvilor.jztq.ui.activity.mine.MineFragment;
import com.telvilor.jztq.ui.activity.ranking.RankingFragment;
import com.telvilor.jztq.ui.activity.search.SearchFragment;
import com.telvilor.jztq.ui.activity.task.TaskFragment;
import com.telvilor.jztq.ui.base.BaseActivity;
import com.telvilor.jztq.ui.base.MyApp;
import com.telvilor.jztq.ui.dialog.MainAdsDialog;
import com.telvilor.jztq.ui.dialog.RetainAppDialog;
import com.telvilor.jztq.ui.dialog.RetainDialog;
import com.telvilor.jztq.ui.dialog.TipDialog;
import com.telvilor.jztq.ui.dialog.UpdataDialog;
import com.telvilor.jztq.ui.dialog.YiChangDialog;
import com.telvilor.jztq.ui.dialog.YindaoDialog;
import com.telvilor.jztq.utils.CustomerUtils;
import com.telvilor.jztq.utils.SpUtils;
import com.telvilor.jztq.utils.ToastUtil;
import com.telvilor.jztq.utils.VersionUtils;
import com.moge.webutil.WebAdUtil;
import com.moge.webutil.myiterface.PromoteWebInitListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends BaseActivity {

    /**
     * Tab views are matched by position across the three rows: each tab has a clickable layout, an
     * icon and a label. setButton resets all of them before a go method highlights one.
     */
    private LinearLayout home_ll,video_ll,task_ll,rank_ll,search_ll,game_ll,mine_ll;
    private ImageView home_ic,video_ic,task_ic,rank_ic,search_ic,game_ic,mine_ic;
    public TextView home_txt,video_txt,task_txt,rank_txt,search_txt,game_txt,mine_txt;
    /**
     * Each fragment is created on its first visit and then kept for the activity's life. A
     * non-null field therefore means the fragment is already added to the container and only needs
     * to be shown or hidden.
     */
    private Fragment dongManFragment = null;
    private Fragment homeFragment = null;
    private Fragment taskFragment = null;
    private Fragment rankFragment = null;
    private Fragment searchFragment = null;
    private Fragment videoFragment = null;
    private Fragment filterFragment = null;
    private Fragment mineFragment = null;

    private boolean isShowAds;
    /**
     * onKeyUp checks it to ignore back while it is showing.
     */
    private MainAdsDialog mainAdsDialog;
    /**
     * This is static and records the current tab so the handler can reopen it after onStart.
     * Each go method stores its own page.
     */
    public static int page = 1;
    public static boolean isVideoTip = true;
    /**
     * Time in milliseconds of the last back press that started a two-press exit window. It starts
     * at 0, so the first press always falls outside the window.
     */
    private long firstTime = 0;
    private static final long EXIT_INTERVAL = 2000;
    /**
     * Preference key holding the yyyyMMdd date on which the retain-app dialog was last offered.
     */
    private static final String KEY_RETAIN_APP_SHOW_DATE = "retain_app_show_date";
    public String gender;
    private boolean isActivity;

    private WebView webView;

    private boolean isRun = true;

    /**
     * Read by the retain dialog's close callback when the user closes it, not when the listener is
     * built. The single reused dialog therefore follows the mode of the most recent
     * showRetainDialog call.
     */
    private boolean retainExit;
    /**
     * Created once and reused. Later calls only re-show it.
     */
    private RetainDialog retainDialog;
    /**
     * Refers only to the retain-app dialog currently open. It is cleared on dismiss, on exit and
     * in onDestroy, so a non-null value that is showing blocks a second dialog.
     */
    private RetainAppDialog retainAppDialog;
    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }


    @Override
    public void initView() {
        home_ll = findViewById(R.id.home_ll);
        video_ll = findViewById(R.id.video_ll);
        task_ll = findViewById(R.id.task_ll);
        rank_ll = findViewById(R.id.rank_ll);
        search_ll = findViewById(R.id.search_ll);
        game_ll = findViewById(R.id.game_ll);
        mine_ll = findViewById(R.id.mine_ll);

        home_ic = findViewById(R.id.home_ic);
        video_ic = findViewById(R.id.video_ic);
        search_ic = findViewById(R.id.search_ic);
        task_ic = findViewById(R.id.task_ic);
        rank_ic = findViewById(R.id.rank_ic);
        game_ic = findViewById(R.id.game_ic);
        mine_ic = findViewById(R.id.mine_ic);

        home_txt = findViewById(R.id.home_txt);
        video_txt = findViewById(R.id.video_txt);
        task_txt = findViewById(R.id.task_txt);
        rank_txt = findViewById(R.id.rank_txt);
        search_txt = findViewById(R.id.search_txt);
        game_txt = findViewById(R.id.game_txt);
        mine_txt = findViewById(R.id.mine_txt);
        webView = findViewById(R.id.webView);
    }

    @Override
    public void initVar() {

    }

    /**
     * Runs the launch-time sequence: the ad gate, the version check, the risk dialog, fetching the
     * jump config, the retain dialog and the web ad setup, in that order.
     */
    @Override
    public void initAttr() {
        // Restarts the per-launch count of reward videos watched. lookAdsSuccess2 increments it
        // while the main ads dialog is open.
        SpUtils.putInt(this,"adsNum",0);

        // Any one failing check picks the insert ad: no ads config, a status type other than "2",
        // the risk flag, or the saved LOOKADS or VIP flag. Only when all checks pass is the
        // multi-video reward dialog shown.
        if (MyApp.getInstance().getAdsBean()==null || !MyApp.getInstance().getAdsBean().getStatusType().equals("2") || !MyApp.isNoRisk || SpUtils.getBoolean(this, "LOOKADS", false) || SpUtils.getBoolean(this, "VIP", false)) {
            showInsertAds();
        } else {
            mainAdsDialog = new MainAdsDialog(this);
            mainAdsDialog.setTipListener(new MainAdsDialog.TipListener() {
                @Override
                public void sure() {
                    Log.e("请求", "观看了一个视频");
                    // Plays one reward video. Its completion reaches lookAdsSuccess2, which
                    // advances the dialog's counter.
                    showRewardAds("0",true,MainAdsDialog.num);
                }

                @Override
                public void close() {
                    Log.e("请求", "观看了所有视频");
                    // Closing the dialog after all the videos grants the membership gift through
                    // the presenter and then still shows an insert ad.
                    presenter.giftMembership();
                    showInsertAds();
                }

                @Override
                public void showAds(ATNativeView atNativeView) {
                    showNativeAds(atNativeView);
                }
            });
            mainAdsDialog.show();
        }

        // Any failure while reading or parsing the config's ad id, whether a null link in the
        // chain or non-numeric text, leaves the id at 0 for the version request.
        int id=0;
        try {
            id = Integer.parseInt(MyApp.allConfigData.getData().getSys().getAd().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The version code goes as a string, together with the version name, the ad id and the
        // platform. The reply arrives in versionUpdate.
        presenter.versionUpdate(""+ VersionUtils.getVersionCode(this), VersionUtils.getVersionName(this),id, "android");
        // Under risk, a dialog whose customer-service button is shown or hidden by the complaint
        // config.
        if(!MyApp.isNoRisk)
            showYiChangDialog(MyApp.allConfigData.getData().getSys().getComplaintConfig().isShowCustomerService());
        // The jump config is fetched only when the cached copy yields no retain-app entries. The
        // reply is saved in commonJumpConfig.
        if (RetainAppBean.fromConfig(CommonJumpConfigManager.get(this)).isEmpty()) {
            presenter.commonJumpConfig();
        }
        // Shows the retain dialog at launch in non-exit mode, so closing it plays an ad and does
        // not quit.
        showRetainDialog(false);
        initWebAd();
    }

    /**
     * The click wiring does not follow the view names. home_ll opens the DongMan page (page 1),
     * video_ll opens HomeFragment (page 6) and game_ll opens the filter page (page 4).
     */
    @Override
    public void initAction() {
        home_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDongMan();
            }
        });

        video_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });

        task_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTasking();
            }
        });

        rank_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goRanking();
            }
        });

        search_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSearch();
            }
        });

        game_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goFilter();
            }
        });

        mine_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMine();
            }
        });
    }

    /**
     * The presenter reply may arrive off the main thread, so the dialog is built inside
     * runOnUiThread.
     */
    @Override
    public void versionUpdate(SystemUpdataBean bean) {
        super.versionUpdate(bean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A reply without data means there is nothing to offer, and no dialog appears.
                if(bean.getData()==null) return;
                UpdataDialog updataDialog = new UpdataDialog(MainActivity.this,bean);
                // Not cancelable, so back or an outside tap cannot close the update dialog.
                updataDialog.setCancelable(false);
                updataDialog.setTipListener(new UpdataDialog.TipListener() {
                    @Override
                    public void showAds(ATNativeView atNativeView) {
                        showNativeAds(atNativeView);
                    }
                });
                updataDialog.show();
            }
        });
    }

    @Override
    public void reloadData() {
    }

    /**
     * Each go method follows one pattern. setButton hides every created fragment and greys every
     * tab, then the chosen tab is coloured and page is stored. The fragment is added to R.id.frame
     * on the first visit and only shown afterwards, so it keeps its state across tab switches.
     * Each commit() is queued, not run immediately.
     */
    public void goDongMan() {
        setButton();
        setWindow();
        home_txt.setTextColor(getResources().getColor(R.color.main));
        home_ic.setImageResource(R.drawable.ic_menu_home_true);
        page = 1;
        if (dongManFragment == null) {
            dongManFragment = new DongManFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, dongManFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(dongManFragment).commit();
        }
    }

    public void goHome() {
        setButton();
        setWindow();
        video_txt.setTextColor(getResources().getColor(R.color.main));
        video_ic.setImageResource(R.drawable.ic_menu_video_true);
        page = 6;
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, homeFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(homeFragment).commit();
        }
    }


    public void goTasking() {
        setButton();
        setWindow();
        task_txt.setTextColor(getResources().getColor(R.color.main));
        task_ic.setImageResource(R.drawable.ic_menu_task_true);
        page = 3;
        if (taskFragment == null) {
            taskFragment = new TaskFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, taskFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(taskFragment).commit();
        }
    }

    public void goRanking() {
        setButton();
        setWindow();
        rank_txt.setTextColor(getResources().getColor(R.color.main));
        rank_ic.setImageResource(R.drawable.ic_menu_video_true);
        page = 2;
        if (rankFragment == null) {
            rankFragment = new RankingFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, rankFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(rankFragment).commit();
        }
    }

    /**
     * Stores page 7 and highlights the video tab using setWindow2 rather than setWindow. Fragment
     * work happens only when videoFragment is non-null.
     */
    public void goVideo() {
        setButton();
        setWindow2();
        video_txt.setTextColor(getResources().getColor(R.color.main));
        video_ic.setImageResource(R.drawable.ic_menu_video_true);
        page = 7;

        if (videoFragment == null) {
            if (videoFragment != null)
                getSupportFragmentManager().beginTransaction().add(R.id.frame, videoFragment).commit();
        } else {
            if (videoFragment != null)
                getSupportFragmentManager().beginTransaction().show(videoFragment).commit();
        }

    }

    public void goSearch() {
        setButton();
        setWindow();
        search_txt.setTextColor(getResources().getColor(R.color.main));
        search_ic.setImageResource(R.drawable.ic_menu_home_false);
        page = 8;
        if (searchFragment == null) {
            searchFragment = new SearchFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, searchFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(searchFragment).commit();
        }
    }


    public void goFilter() {
        setButton();
        setWindow();
        game_txt.setTextColor(getResources().getColor(R.color.main));
        game_ic.setImageResource(R.drawable.ic_menu_select_true);
        page = 4;

        if (filterFragment == null) {
            filterFragment = new FilterFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, filterFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(filterFragment).commit();
        }
    }


    public void goMine() {
        setButton();
        setWindow();
        mine_txt.setTextColor(getResources().getColor(R.color.main));
        mine_ic.setImageResource(R.drawable.ic_menu_mine_true);
        page = 5;
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, mineFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(mineFragment).commit();
        }
    }

    /**
     * The web view is handed to WebAdUtil only after its init reports success. On error, the
     * message is printed and the view is left untouched.
     */
    private void initWebAd() {
        WebAdUtil.getInstance().init(this, new PromoteWebInitListener() {
            @Override
            public void initError(String string) {
                System.out.println("广告的错误："+string);
            }

            @Override
            public void initSuccess(String string) {
                Log.e("adsUrl",string);
                WebAdUtil.getInstance().initWebView(webView);
            }
        });
    }

    /**
     * Resets the look of all seven tabs and hides each fragment that exists, so that exactly one
     * fragment becomes visible once the caller shows its own.
     */
    private void setButton() {
        home_ic.setImageResource(R.drawable.ic_menu_home_false);
        video_ic.setImageResource(R.drawable.ic_menu_video_false);
        task_ic.setImageResource(R.drawable.ic_menu_task_false);
        rank_ic.setImageResource(R.drawable.ic_menu_video_false);
        search_ic.setImageResource(R.drawable.ic_menu_home_false);
        game_ic.setImageResource(R.drawable.ic_menu_select_false);
        mine_ic.setImageResource(R.drawable.ic_menu_mine_false);

        home_txt.setTextColor(getResources().getColor(R.color.menu_txt_color));
        video_txt.setTextColor(getResources().getColor(R.color.menu_txt_color));
        search_txt.setTextColor(getResources().getColor(R.color.menu_txt_color));
        task_txt.setTextColor(getResources().getColor(R.color.menu_txt_color));
        rank_txt.setTextColor(getResources().getColor(R.color.menu_txt_color));
        game_txt.setTextColor(getResources().getColor(R.color.menu_txt_color));
        mine_txt.setTextColor(getResources().getColor(R.color.menu_txt_color));

        // Fragments that were never created are skipped, because hiding needs an added fragment.
        if (dongManFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(dongManFragment).commit();
        }
        if (homeFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(homeFragment).commit();
        }
        if (taskFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(taskFragment).commit();
        }
        if (rankFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(rankFragment).commit();
        }
        if (videoFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(videoFragment).commit();
        }
        if (searchFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
        }
        if (filterFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(filterFragment).commit();
        }
        if (mineFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(mineFragment).commit();
        }
    }

    /**
     * Returns true for every key, so a back press never reaches the default handling that would
     * finish the activity. Leaving the app happens only through the MyApp.exit paths.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the main ads dialog is open, back is consumed with no effect, so the videos
            // cannot be skipped this way.
            if (mainAdsDialog != null && mainAdsDialog.isShowing()) {
                return true;
            } else {
                showRetainAppDialog();
            }
        }
        return true;
    }

    /**
     * Results are forwarded to MineFragment only when it exists and the mine tab (page 5) is
     * current. Results that arrive while another tab is shown are not passed on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mineFragment != null && page == 5) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Same rule as onActivityResult: permission results go to MineFragment only while page is 5.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mineFragment != null && page == 5) {
            mineFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void giftMembership(ResultBean bean) {
        super.giftMembership(bean);
    }

    /**
     * Dispatches on the ad type string that was passed when the ad was requested. Each branch
     * settles what a finished ad earns.
     */
    @Override
    public void lookAdsSuccess(String adsType) {
        super.lookAdsSuccess(adsType);
        // "vip" reports the incentive, and "jili" claims the reward task. The success of that
        // claim shows the TipDialog in collectingTasks.
        if (adsType.equals("vip")) {
            presenter.incentiveCallback();
        } else if (adsType.equals("jili")) {
            presenter.collectingTasks("激励");
        } else if (adsType.equals("retain_close")) {
            MyApp.exit();
        } else if (adsType.equals("retain_close_no_exit")) {
        } else if (adsType.equals("appointment")) {
            // Stores the booking time, tells the user, and updates the retain dialog if it is
            // still open.
            SpUtils.putLong(this, "appointment_time", System.currentTimeMillis());
            ToastUtil.showMessage("已预约成功");
            if (retainDialog != null && retainDialog.isShowing()) {
                retainDialog.setAppointmentDone();
            }
        }else if (adsType.equals("UnlockAds")) {
            // Unlock and ad-free counters live in DongManFragment, so they are counted only after
            // that page has been created.
            if(dongManFragment instanceof DongManFragment) {
                ((DongManFragment)dongManFragment).addUnlockAdsNum();
            }
        }else if (adsType.equals("adFreeAds")) {
            if(dongManFragment instanceof DongManFragment) {
                ((DongManFragment)dongManFragment).addAdFreeAdsNum();
            }
        }else if (adsType != null && !adsType.equals("jump_to_video_select")) {
            // Any other type, except the video-select jump, is sent as the title of a
            // request-for-show through requestFan.
            presenter.requestFan(adsType);
        }
    }

    /**
     * Counts a video only while the main ads dialog is showing. Both the saved "adsNum" and the
     * dialog's own counter advance by one, so after three videos "adsNum" reads 3 until the next
     * launch resets it.
     */
    @Override
    public void lookAdsSuccess2(String adType) {
        Log.e("请求","观看视频+1");
        if(mainAdsDialog!=null && mainAdsDialog.isShowing()) {
            SpUtils.putInt(this, "adsNum",SpUtils.getInt(this, "adsNum",0)+1);
            mainAdsDialog.addNum();
        }
    }

    @Override
    public void requestFan(ResultBean bean) {
        super.requestFan(bean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showMessage("求番成功，我们尽快为您找到此资源");
            }
        });
    }

    @Override
    public void collectingTasks(ResultBean bean) {
        super.collectingTasks(bean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipDialog tipDialog = new TipDialog(MainActivity.this,"已领取","");
                tipDialog.setTipListener(new TipDialog.TipListener() {
                    @Override
                    public void close() {

                    }

                    @Override
                    public void sure() {

                    }

                    @Override
                    public void showAds(ATNativeView atNativeView) {
                        showNativeAds(atNativeView);
                    }
                });
                tipDialog.show();
            }
        });
    }

    /**
     * isActivity tracks whether the activity is in the foreground, and onPause clears it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isActivity = true;
        DialogDismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The message is posted from a new thread, but the handler runs on the main thread. The
        // current tab is therefore restored after onStart returns. On first launch page is 1, so
        // the DongMan tab opens.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. It maps each page back to its tab.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled. Each stored page number maps back to the go method that
            // set it, and an unknown number leaves the tabs unchanged.
            if (msg.what == 1) {
                if (page == 1) {
                    goDongMan();
                } else if (page == 2) {
                    goRanking();
                } else if (page == 3) {
                    goTasking();
                } else if (page == 4) {
                    goFilter();
                } else if (page == 5) {
                    goMine();
                } else if (page == 6) {
                    goHome();
                } else if (page == 7) {
                    goVideo();
                } else if (page == 8) {
                    goSearch();
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        isActivity = false;
    }

    @Override
    protected void onDestroy() {
        // The retain-app dialog is dismissed before super.onDestroy so that its window is not
        // leaked with the activity.
        if (retainAppDialog != null) {
            retainAppDialog.dismiss();
            retainAppDialog = null;
        }
        super.onDestroy();
        // The web ad view is released last.
        if(webView!=null) webView.destroy();
    }

    /**
     * Each route out of this dialog either exits the app or opens online customer service: close
     * and button 1 exit, and button 0 opens support.
     */
    private void showYiChangDialog(boolean show) {
        YiChangDialog dialog = new YiChangDialog(this,show);
        dialog.setTipListener(new YiChangDialog.TipListener() {
            @Override
            public void close() {
                MyApp.exit();
            }

            @Override
            public void button(int type) {
                if(type == 0) {
                    CustomerUtils.onLineCustomer(MainActivity.this);
                }else if(type == 1) {
                    MyApp.exit();
                }
            }

            @Override
            public void showAds(ATNativeView atNativeView) {
                showNativeAds(atNativeView);
            }
        });
        dialog.show();
    }


    /**
     * Shows the shared retain dialog. Passing true makes its close button exit the app after a
     * reward ad, and passing false keeps the app running.
     */
    public void showRetainDialog(boolean retainExit) {
        Log.d("RetainDialog111",""+retainExit);
        this.retainExit = retainExit;
        // The listener is attached only once. Repeated calls reuse it and change behaviour only
        // through the retainExit field.
        if (retainDialog == null) {
            retainDialog = new RetainDialog(this);
            retainDialog.setTipListener(new RetainDialog.TipListener() {
                @Override
                public void close() {
                    Log.d("RetainDialog",""+MainActivity.this.retainExit);
                    // Example: at launch the dialog is created with false. Later
                    // showRetainAppDialog calls this with true, so a close then plays the
                    // "retain_close" ad and lookAdsSuccess exits.
                    if(MainActivity.this.retainExit){
                        showRewardAds("retain_close");
                    }
                    else{
                        // In non-exit mode, closing starts the first guide step, which is skipped
                        // once the guide is done, and also plays an ad whose success is ignored.
                        showYinDaoDialog(0);
                        showRewardAds("retain_close_no_exit");
                    }
                }

                @Override
                public void button(int i) {
                    // Every button index books the appointment through a reward ad. The booking is
                    // recorded in lookAdsSuccess.
                    showRewardAds("appointment");
                }

                @Override
                public void showAds(ATNativeView atNativeView) {
                    showNativeAds(atNativeView);
                }
            });
        }
        // Guards against calling show on an already visible dialog.
        if (!retainDialog.isShowing()) {
            retainDialog.show();
        }
    }

    /**
     * Device-local calendar date, for example 20240105, used only to compare days.
     */
    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    /**
     * True only when the stored date equals today's, so the retain flow runs again after local
     * midnight.
     */
    private boolean hasShownRetainAppToday() {
        return today().equals(SpUtils.getString(this, KEY_RETAIN_APP_SHOW_DATE, ""));
    }

    private void markRetainAppShownToday() {
        SpUtils.putString(this, KEY_RETAIN_APP_SHOW_DATE, today());
    }

    /**
     * First press, or any press more than EXIT_INTERVAL after the recorded one, opens a new window
     * and shows a toast. A second press within 2000 ms exits. Example: press at 10000 ms, then
     * 11500 ms gives 1500, so the app exits. 12500 ms gives 2500, so the window restarts.
     */
    private void doubleClickExit() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > EXIT_INTERVAL) {
            firstTime = secondTime;
            ToastUtil.showMessage("再按一次退出应用");
        } else {
            MyApp.exit();
        }
    }

    /**
     * 退出：每天首次弹挽留窗（有配置时弹美化挽留，否则弹通用挽留）；当天已弹过或跳转开关已关，则走双击退出。
     */
    public void showRetainAppDialog() {
        // A second back press while the dialog is open is ignored, so no duplicate dialog appears.
        if (retainAppDialog != null && retainAppDialog.isShowing()) {
            return;
        }
        CommonJumpConfigBean cfg = CommonJumpConfigManager.get(this);
        // A loaded config with the self switch off skips every retain dialog. A missing config
        // does not skip it.
        if (cfg != null && cfg.getData() != null && !cfg.isSelfEnabled()) {
            doubleClickExit();
            return;
        }
        if (hasShownRetainAppToday()) {
            doubleClickExit();
            return;
        }

        // The day is marked before anything is shown, so even the fallback dialog counts as
        // today's only offer. Later presses today go to doubleClickExit.
        markRetainAppShownToday();
        // Without usable retain-app data, the config is requested again and the generic retain
        // dialog is shown in exit mode.
        if (cfg == null || cfg.getData() == null || RetainAppBean.fromConfig(cfg).isEmpty()) {
            presenter.commonJumpConfig();
            showRetainDialog(true);
            return;
        }
        RetainAppDialog dialog = new RetainAppDialog(this);
        dialog.setData(cfg);
        dialog.setTipListener(new RetainAppDialog.TipListener() {
            @Override
            public void onExit() {
                // The field is cleared before dismiss. The dismiss listener then finds no match
                // and does nothing, and the app exits.
                RetainAppDialog current = retainAppDialog;
                retainAppDialog = null;
                if (current != null) {
                    current.dismiss();
                }
                MyApp.exit();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Only clears the field if it still points to this dialog, so a late dismissal of
                // an older dialog cannot wipe a newer one.
                if (retainAppDialog == dialog) {
                    retainAppDialog = null;
                }
            }
        });
        retainAppDialog = dialog;
        dialog.show();
    }

    /**
     * Saves every reply first, so later checks in initAttr and showRetainAppDialog read the fresh
     * config.
     */
    @Override
    public void commonJumpConfig(CommonJumpConfigBean bean) {
        super.commonJumpConfig(bean);
        CommonJumpConfigManager.save(MainActivity.this, bean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An open retain-app dialog is refreshed with the new data. If the new config
                // turns the self switch off, the dialog is closed, and its dismiss listener clears
                // the field.
                if (retainAppDialog != null && retainAppDialog.isShowing()
                        && bean != null && bean.getData() != null) {
                    retainAppDialog.setData(bean);
                    if (!bean.isSelfEnabled()) {
                        retainAppDialog.dismiss();
                    }
                }
            }
        });
    }

    private static final String KEY_YINDAO_DONE = "yindao_done";
    /**
     * Step 0 is the entry step and is skipped once the guide is marked done. Step 1 marks it done
     * and is always shown. Closing step 0 without its button leaves the flag unset, so step 0
     * appears again next time.
     */
    public void showYinDaoDialog(int step) {
        if(step == 1) {
            SpUtils.putBoolean(this,KEY_YINDAO_DONE,true);
        }else {
            if(SpUtils.getBoolean(this,KEY_YINDAO_DONE,false))
                return;
        }
        YindaoDialog dialog = new YindaoDialog(this,step);
        dialog.setTipListener(new YindaoDialog.TipListener() {
            @Override
            public void close() {

            }

            @Override
            public void button() {
                // The button advances only from step 0. The button of step 1 ends the guide.
                if(step == 0) {
                    showYinDaoDialog(1);
                }
            }
        });
        dialog.show();
    }
}
