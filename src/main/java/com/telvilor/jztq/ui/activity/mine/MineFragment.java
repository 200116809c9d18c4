/*
 * Builds the "mine" tab. It binds views, fills a horizontal history list and a horizontal row of
 * app-jump shortcuts, and sends taps to the login, profile, store, collection, dialog and ad
 * flows. Data arrives through presenter callbacks. Each callback returns early when the fragment
 * has no activity, and it posts its view work with runOnUiThread. initListener needs loadData to
 * have run first, because it sets a listener on the history adapter that loadData creates. A
 * user-info reply requests the play permission; that reply fills the VIP counter and may start a
 * countdown, which asks for user info again when it ends.
 */
package com.telvilor.jztq.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeView;
import com.telvilor.jztq.R;
import com.telvilor.jztq.bean.CommonJumpConfigBean;
import com.telvilor.jztq.bean.HistoryListBean;
import com.telvilor.jztq.bean.RetainJumpBean;
import com.telvilor.jztq.bean.UserInfoBean;
import com.telvilor.jztq.bean.UserPlayPermissionBean;
import com.telvilor.jztq.manage.CommonJumpConfigManager;
import com.telvilor.jztq.ui.activity.MainActivity;
import com.telvilor.jztq.ui.activity.home.VideoPlayDetailsActivity;
import com.telvilor.jztq.ui.adapter.mine.MineHistoryAdapter;
import com.telvilor.jztq.ui.adapter.mine.RetainJumpAdapter;
import com.telvilor.jztq.ui.base.BaseActivity;
import com.telvilor.jztq.ui.base.BaseFragment;
import com.telvilor.jztq.ui.base.MyApp;
import com.telvilor.jztq.ui.dialog.QiufanDialog;
import com.telvilor.jztq.ui.dialog.RetainDialog;
import com.telvilor.jztq.ui.dialog.TipDialog;
import com.telvilor.jztq.utils.CustomerUtils;
import com.telvilor.jztq.utils.ImageUtils;
import com.telvilor.jztq.utils.JumpAppUtils;
import com.telvilor.jztq.utils.SpUtils;
import com.telvilor.jztq.utils.StringUtils;
import com.telvilor.jztq.utils.TimeUtils;
import com.telvilor.jztq.utils.ToastUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    private ImageView headImg;
    private LinearLayout collect, history_small,mineTop, set, shangcheng,vip,mianze,qiufan;
    private ImageView share;
    private LinearLayout kefu, jiangli, huiyuan, changjian;
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 104;
    private RecyclerView recyclerView;


    private LinearLayout changeNickname;
    private TextView nickname, user_id, gold, vipNum,vipTime;
    private ImageView chenghao;
    private SmartRefreshLayout refreshLayout;
    private ClassicsHeader classicsHeader;
    private MineHistoryAdapter mineHistoryAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RelativeLayout adsView, adsView2, adsView3;
    private ImageView mine_banner;
    /**
     * No shown code changes pageNo or pageSize, so every history request, including refreshes,
     * asks for page 1 with 10 items.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private RecyclerView bottomRecyclerView;
    private LinearLayout bottomJumpLl;
    private RetainJumpAdapter retainJumpAdapter;
    private LinearLayoutManager bottomLayoutManager;
    private static RetainDialog retainDialog;
    /**
     * Holds the latest play-permission reply. It stays null until the first reply arrives, and the
     * VIP tap does nothing for a non-VIP user while it is null.
     */
    private UserPlayPermissionBean userPlayPermissionBean;
    /**
     * At most one VIP countdown runs at a time. startVipTimer cancels the previous one, and hiding
     * the tab or destroying the view cancels it and clears this field.
     */
    CountDownTimer countDownTimer;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initView(View view) {
        mineTop=(LinearLayout) findViewById(R.id.mineTop);
        headImg = (ImageView) findViewById(R.id.headImg);
        collect = (LinearLayout) findViewById(R.id.collect);
        set = (LinearLayout) findViewById(R.id.set);
        shangcheng = (LinearLayout) findViewById(R.id.shangcheng);
        kefu = (LinearLayout) findViewById(R.id.kefu);
        jiangli = (LinearLayout) findViewById(R.id.jiangli);
        huiyuan = (LinearLayout) findViewById(R.id.huiyuan);
        changjian = (LinearLayout) findViewById(R.id.changjian);
        history_small = (LinearLayout) findViewById(R.id.history_small);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        bottomRecyclerView = (RecyclerView) findViewById(R.id.bottomRecyclerView);
        bottomJumpLl = (LinearLayout) findViewById(R.id.bottomJumpLl);


        changeNickname = (LinearLayout) findViewById(R.id.changeNickname);
        nickname = (TextView) findViewById(R.id.nickname);
        chenghao = (ImageView) findViewById(R.id.chenghao);
        share = (ImageView) findViewById(R.id.share);
        user_id = (TextView) findViewById(R.id.user_id);
        gold = (TextView) findViewById(R.id.gold);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        classicsHeader = (ClassicsHeader) findViewById(R.id.classicsHeader);
        vipNum = (TextView) findViewById(R.id.vipNum);
        vipTime = (TextView) findViewById(R.id.vipTime);
        vip = (LinearLayout) findViewById(R.id.vip);
        mianze = (LinearLayout) findViewById(R.id.mianze);
        qiufan = (LinearLayout) findViewById(R.id.qiufan);

        mine_banner = (ImageView) findViewById(R.id.mine_banner);
        adsView = (RelativeLayout) findViewById(R.id.adsView);
        adsView2 = (RelativeLayout) findViewById(R.id.adsView2);
        adsView3 = (RelativeLayout) findViewById(R.id.adsView3);
    }


    @Override
    public void loadData() {
        // Creates both adapters and their horizontal layout managers. initListener depends on
        // mineHistoryAdapter existing, so this must run before it.
        mineHistoryAdapter = new MineHistoryAdapter(mContext);
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mineHistoryAdapter);
        retainJumpAdapter = new RetainJumpAdapter(mContext);
        bottomLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        bottomRecyclerView.setLayoutManager(bottomLayoutManager);
        bottomRecyclerView.setAdapter(retainJumpAdapter);
        // The default shortcuts show until commonJumpConfig replaces them with a non-empty list or
        // hides the row.
        retainJumpAdapter.setList(RetainJumpBean.getDefaultList());
        retainJumpAdapter.setOnItemClickListener(new RetainJumpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, RetainJumpBean bean) {
                JumpAppUtils.openApp(mContext, bean.getPackageName(), bean.getDownloadUrl());
            }
        });
        // The reply arrives in commonJumpConfig, which caches it and decides whether the shortcut
        // row shows.
        presenter.commonJumpConfig();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.historicalRecords(pageNo, pageSize);
                presenter.findUserInfo();
                // The refresh finishes as soon as the requests are sent, not when the replies
                // arrive, so the header closes before the data updates.
                refreshLayout.finishRefresh();
            }
        });
        classicsHeader.setEnableLastTime(false);
    }


    @Override
    public void initListener() {
        mineTop.setOnClickListener(this);
        collect.setOnClickListener(this);
        set.setOnClickListener(this);
        shangcheng.setOnClickListener(this);
        history_small.setOnClickListener(this);
        vip.setOnClickListener(this);
        mianze.setOnClickListener(this);
        qiufan.setOnClickListener(this);
        headImg.setOnClickListener(this);
        changeNickname.setOnClickListener(this);
        share.setOnClickListener(this);
        kefu.setOnClickListener(this);
        jiangli.setOnClickListener(this);
        huiyuan.setOnClickListener(this);
        changjian.setOnClickListener(this);
        chenghao.setOnClickListener(this);
        mineHistoryAdapter.setOnItemClickListener(new MineHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, HistoryListBean.HistoryBean bean) {
                // Passes the history entry's link, title, id and episode index to
                // VideoPlayDetailsActivity under the keys that screen reads.
                Map<String, String> map = new HashMap<>();
                map.put("detail_link", bean.getSourceUrl());
                map.put("sourceTitle", bean.getSourceTitle());
                map.put("id", bean.getSourceId());
                map.put("sourceIndex", bean.getSourceIndex());
                goActivity(VideoPlayDetailsActivity.class, map);
            }
        });
        mine_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) mContext).showRetainDialog(false);
            }
        });
        // Sends the first history and user-info requests. Their replies come back in
        // historicalRecords and findUserInfo.
        presenter.historicalRecords(pageNo, pageSize);
        presenter.findUserInfo();
        ((MainActivity) mContext).showBannerAds(adsView);
    }

    @Override
    public void onClick(View v) {
        // mineTop, headImg and changeNickname follow the same rule. Without the LOGIN flag in
        // SpUtils the tap opens login; with it, the tap opens the profile.
        if(v.getId()==R.id.mineTop){
            if (!SpUtils.getBoolean(getActivity(), "LOGIN", false)) {
                goActivity(LoginActivity.class);
            } else {
                goActivity(UserInfoActivity.class);
            }
        }else if(v.getId()==R.id.headImg){
            if (!SpUtils.getBoolean(getActivity(), "LOGIN", false)) {
                goActivity(LoginActivity.class);
            } else {
                goActivity(UserInfoActivity.class);
            }
        }  else if (v.getId() == R.id.changeNickname) {
            if (!SpUtils.getBoolean(getActivity(), "LOGIN", false)) {
                goActivity(LoginActivity.class);
            } else {
                goActivity(UserInfoActivity.class);
            }
        }else if(v.getId()==R.id.shangcheng){
            goActivity(StoreActivity.class);
        }else if(v.getId()==R.id.set){
            goActivity(SetActivity.class);
        }else if(v.getId()==R.id.history_small){
            // CollectActivity2 receives type "1" for the history list and "0" for the collection
            // list.
            Map<String,String> map=new HashMap<>();
            map.put("type","1");
            goActivity(CollectActivity2.class,map);
        }else if(v.getId()==R.id.collect){
            Map<String,String> map=new HashMap<>();
            map.put("type","0");
            goActivity(CollectActivity2.class,map);
        }else if(v.getId()==R.id.vip){
            // The reward ad is offered only when user info is loaded, the user is not VIP and the
            // loaded permission result has isBool false. Before user info or, for a non-VIP, the
            // permission result has loaded, the tap does nothing.
            if(MyApp.userInfoBean!=null&&!MyApp.userInfoBean.getData().isVip()){
                if(userPlayPermissionBean!=null&&!userPlayPermissionBean.getData().isBool()){
                    ((MainActivity) mContext).showRewardAds("vip");
                }else if(userPlayPermissionBean!=null){
                    ToastUtil.showMessage("您的免费次数还有剩余");
                }
            }else if(MyApp.userInfoBean!=null){
                ToastUtil.showMessage("您已经是会员了");
            }
        }else if(v.getId()==R.id.mianze){
            // Only the showAds callback does anything. It hands the dialog's native ad view to the
            // host activity to fill; close and sure leave the dialog as it is.
            TipDialog tipDialog = new TipDialog(mContext, "免责声明", getString(R.string.prompt8));
            tipDialog.setTipListener(new TipDialog.TipListener() {
                @Override
                public void close() {
                }

                @Override
                public void sure() {

                }

                @Override
                public void showAds(ATNativeView atNativeView) {
                    ((BaseActivity) mContext).showNativeAds(atNativeView);
                }
            });
            tipDialog.show();
        }else if(v.getId()==R.id.qiufan){
            QiufanDialog dialog = new QiufanDialog(mContext);
            dialog.setTipListener(new QiufanDialog.TipListener() {
                @Override
                public void close() {
                }

                @Override
                public void sure(String name) {
                    // The dialog is dismissed before the reward ad is shown. The name typed in it
                    // is passed to showRewardAds in place of the "vip" string that the VIP tap
                    // uses.
                    dialog.dismiss();
                    ((MainActivity) getActivity()).showRewardAds(name);
                }

                @Override
                public void showAds(ATNativeView atNativeView) {
                    ((BaseActivity) mContext).showNativeAds(atNativeView);
                }
            });
            dialog.show();
        }else if (v.getId() == R.id.share) {
            shareLink();
        }else if (v.getId() == R.id.kefu) {
            CustomerUtils.onLineCustomer((BaseActivity) mContext);
        }else if (v.getId() == R.id.jiangli) {
        }else if (v.getId() == R.id.huiyuan) {
            goActivity(TaskActivity.class);
        }else if (v.getId() == R.id.changjian) {
            goActivity(ProblemActivity.class);
        }else if(v.getId() == R.id.chenghao){
            goActivity(ChenghaoActivity.class);
        }
    }
    @Override
    public void findUserInfo(UserInfoBean bean) {
        super.findUserInfo(bean);
        // UI work is posted to the UI thread because this callback touches views. The permission
        // check is re-requested on every user-info refresh, so the VIP counter is based on the
        // freshly loaded MyApp.userInfoBean. A reply after the fragment is detached is dropped.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The permission request goes out before the views are filled, and its reply is
                // handled in determineWhetherTheVideoCanBePlayed.
                presenter.determineWhetherTheVideoCanBePlayed();
                nickname.setText(bean.getData().getNickname());
                user_id.setText("用户ID：" + bean.getData().getId());
                gold.setText("金币：" + bean.getData().getGoldCoin());
                if (!StringUtils.isEmpty(bean.getData().getAvatarUrl())) {
                    Log.e("请求img", bean.getData().getAvatarUrl());
                    ImageUtils.setImageHeader(mContext, bean.getData().getAvatarUrl(), headImg);
                }
                // The grade from the reply picks the title badge. An unknown grade leaves the
                // badge that is already shown.
                setChenghao(bean.getData().getGrade());
            }
        });
    }

    @Override
    public void historicalRecords(HistoryListBean bean) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces the whole list with the first page instead of appending, so repeated
                // refreshes do not duplicate entries.
                mineHistoryAdapter.setList(bean.getData().getList());
                mineHistoryAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void commonJumpConfig(CommonJumpConfigBean bean) {
        // The bean is cached before the activity check, so it is saved even when the fragment is
        // detached. A null bean is ignored by save.
        CommonJumpConfigManager.save(getContext(), bean);
        List<RetainJumpBean> tempList = new ArrayList<>();
        // A null bean, or one with self mode off, leaves the list empty, and the empty list hides
        // the whole shortcut row below.
        if (bean != null && bean.isSelfEnabled()) {
            tempList = RetainJumpBean.fromConfig(bean);
        }
        final List<RetainJumpBean> list = tempList;
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // bottomJumpLl is null until initView has bound it. In that case the reply is
                // dropped and the row keeps its default list.
                if (bottomJumpLl == null) return;
                if (list.isEmpty()) {
                    bottomJumpLl.setVisibility(View.GONE);
                    return;
                }
                retainJumpAdapter.setList(list);
                bottomJumpLl.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void determineWhetherTheVideoCanBePlayed(UserPlayPermissionBean bean) {
        super.determineWhetherTheVideoCanBePlayed(bean);
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The reply is stored before the branches so that the VIP tap always sees the
                // newest permission state.
                userPlayPermissionBean=bean;
                // There are three outcomes. If isBool is true and the user is VIP, the counter
                // shows done and the expiry shows. If isBool is true for a non-VIP user, or isBool
                // is false, the counter shows played/max, for example played 3 and max 5 give
                // "3/5", and the expiry is hidden.
                if(bean.getData().isBool()){
                    if(MyApp.userInfoBean!=null&&MyApp.userInfoBean.getData().isVip()){
                        vipNum.setText("已完成");
                        vipTime.setVisibility(View.VISIBLE);
                        // A vipTime string that contains "VIP" is shown as it is, with no
                        // countdown. Any other string is parsed by TimeUtils.getDate and counted
                        // down.
                        if(MyApp.userInfoBean.getData().getVipTime().contains("VIP")){
                            vipTime.setText(MyApp.userInfoBean.getData().getVipTime());
                        }else{
                            startVipTimer(TimeUtils.getDate(MyApp.userInfoBean.getData().getVipTime()));
                            // This text shows only until the timer's first tick, which
                            // CountDownTimer delivers later through its handler and which
                            // overwrites it with the formatted remaining time.
                            vipTime.setText("会员剩余时间："+MyApp.userInfoBean.getData().getVipTime());
                        }
                    }else{
                        vipTime.setVisibility(View.GONE);
                        vipNum.setText(bean.getData().getPlayed()+"/"+bean.getData().getMax());
                    }
                }else{
                    vipTime.setVisibility(View.GONE);
                    vipNum.setText(bean.getData().getPlayed()+"/"+bean.getData().getMax());
                }
            }
        });
    }
    /**
     * Counts down from now to the given epoch-millisecond time, rewriting vipTime each second.
     * When the countdown ends, it asks for user info again, and that reply can start a new
     * countdown from the refreshed expiry.
     */
    private void startVipTimer(long futureTimestamp) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // For example, an expiry 90,000 ms ahead gives a 90-second countdown with about 90
        // one-second ticks before onFinish runs.
        long futureTime = futureTimestamp - System.currentTimeMillis();
        // A time already past starts no timer: its finish would reload user info without end.
        if (futureTime <= 0) return;
        countDownTimer = new CountDownTimer(futureTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vipTime.setText("会员剩余时间："+TimeUtils.checkTime(millisUntilFinished));
            }
            @Override
            public void onFinish() {
                presenter.findUserInfo();
            }
        };
        countDownTimer.start();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab reloads history and user info and unhides adsView. Hiding it cancels the
        // countdown, which the next user-info reply starts again.
        if (!hidden) {
            presenter.historicalRecords(pageNo, pageSize);
            presenter.findUserInfo();
            if (adsView.getVisibility() == View.GONE) {
                adsView.setVisibility(View.VISIBLE);
            }
        }else{
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer=null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops the timer from writing to vipTime or calling the presenter after
        // the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    /**
     * Returns null unless the uri is a document uri whose id starts with "image". The part after
     * the colon is then used as the MediaStore row id.
     */
    private String getImagePath(Context mContext, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            // 如果是document类型的uri，则通过document id处理
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            if ("image".equals(parts[0])) {
                // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=?";
                path = getDataColumn(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, new String[]{parts[1]});
            }
        }
        return path;
    }

    /**
     * Reads the DATA column of the first matching row, or returns null when no row matches. The
     * finally block closes the cursor even if the query or the read throws.
     */
    private String getDataColumn(Context mContext, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Sends share_txt and share_url as plain text, separated by a blank line, through the system
     * chooser so the user can pick the receiving app.
     */
    public void shareLink() {
        StringBuilder stringBuilder = new StringBuilder();
        final String content = stringBuilder.append(getResources().getString(R.string.share_txt)).append("\n\n")
                .append(getResources().getString(R.string.share_url)).toString();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    /**
     * Grades 0 to 5 map to ic_ch1 through ic_ch6. Any other value leaves the current image
     * unchanged.
     */
    private void setChenghao(int grade) {
        if (grade == 0) {
            chenghao.setImageResource(R.drawable.ic_ch1);
        } else if (grade == 1) {
            chenghao.setImageResource(R.drawable.ic_ch2);
        } else if (grade == 2) {
            chenghao.setImageResource(R.drawable.ic_ch3);
        } else if (grade == 3) {
            chenghao.setImageResource(R.drawable.ic_ch4);
        } else if (grade == 4) {
            chenghao.setImageResource(R.drawable.ic_ch5);
        }else if (grade == 5) {
            chenghao.setImageResource(R.drawable.ic_ch6);
        }
    }


}
