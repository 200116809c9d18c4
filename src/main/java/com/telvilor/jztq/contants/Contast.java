/*
 * Holds the app's network addresses and one display text as string constants, with no methods or
 * state. URL and RISK_URL are absolute https addresses on two different hosts. Every other
 * path-like value is a relative path that starts with "/api/" and carries no host of its own. The
 * paths are mostly grouped by their second segment, such as AD, game, video, user, system and
 * task, under the existing group comments.
 */
package com.telvilor.jztq.contants;

/**
 * Every member is a public static final String set from a literal, so each is a compile-time
 * constant that the compiler copies into the classes that read it. A changed value only reaches
 * those classes once they are recompiled too.
 */
public class Contast {


    public static final String URL ="https://api.app.example";


    //检测当前设备是否被风控接口
    public static final String RISK_URL ="https://admin.app.example/api/risk/getStatus";

    public static final String BROWSER_SEARCH_URL ="/api/browser/searchURL";
    public static final String BROWSER_HOT_SEARCH ="/api/browser/hotSearch";


    /**
     * Plain display text, not an endpoint path, even though it sits among the paths; it has no
     * leading slash and is not under "/api/".
     */
    public static final String HOME_TITLE ="动漫";



    //广告请求
    public static final String AD_ADCALLBACK="/api/AD/adCallback";
    /**
     * Most names here are the path's area and last segment in upper case with separators dropped,
     * so a path can be found from its name, e.g. AD_ONEAD for "/api/AD/oneAd".
     */
    public static final String AD_GETADGROUPING="/api/AD/getAdGrouping";
    public static final String AD_INCENTIVECALLBACK="/api/AD/incentiveCallback";
    public static final String AD_ONEAD="/api/AD/oneAd";
    public static final String AD_SYNCADRECORD="/api/AD/syncAdRecord";



    //游戏模块请求
    public static final String GAME_GAME_END_RECORD="/api/game/gameEndRecord";
    public static final String GAME_GAME_HOME="/api/game/gameHome";
    public static final String GAME_GAME_START_RECORDING="/api/game/gameStartRecording";
    public static final String GAME_IVE_BEEN_PLAYING_RECENTLY="/api/game/iveBeenPlayingRecently";


    //登录请求
    public static final String LOGIN_NEW_LOGIN="/api/login/new/login";


    //后台离开 or 进入接口
    public static final String SYSTEM_CLOSE_APP="/api/system/closeApp"; // 后台
    public static final String SYSTEM_OPEN_APP="/api/system/openApp";  // 前台


    //首页推荐
    public static final String VIDEO_VIDEO_HOME="/api/video/videoHome";
    public static final String VIDEO_VIDEO_HOME_PAGE="/api/video/videoHomePage";

    //筛选
    public static final String VIDEO_PAGE_FILTER_RESOURCES="/api/video/pageFilteringResources";

    //删除收藏
    public static final String VIDEO_DELETEFAVORITES="/api/video/deleteFavorites";
    //清空历史记录
    public static final String VIDEO_CLEARHISTORICALDATA="/api/video/clearHistoricalData";
    //删除历史记录
    public static final String VIDEO_DELETEHISTORY="/api/video/multipleChoiceDeleteHistory";
    //添加收藏
    public static final String VIDEO_ADDCOLLECT="/api/video/addCollect";
    //收藏列表
    public static final String VIDEO_FAVORITELIST="/api/video/favoriteList";
    //动漫首页接口
    public static final String VIDEO_VIDEOHOMEDONGMAN="/api/video/videoHomeDongMan";
    /**
     * Pairs with VIDEO_VIDEOHOMEDONGMAN the same way VIDEO_VIDEO_HOME_PAGE pairs with
     * VIDEO_VIDEO_HOME: the same base path with "Page" added.
     */
    public static final String VIDEO_VIDEOHOMEPAGEDONGMAN="/api/video/videoHomePageDongMan";
    //获取筛选项
    public static final String VIDEO_FILTERCRITERIA="/api/video/filterCriteria";
    //历史记录
    public static final String VIDEO_HISTORICALRECORD="/api/video/historicalRecords";



    //会员
    public static final String VIP_PURCHASEMEMBERSHIP="/api/vip/purchaseMembership";
    public static final String VIP_MEMBERPRICEDATA="/api/vip/memberPriceData";
    public static final String VIP_GIFTMEMBERSHIP="/api/vip/giftMembership";

    //弹幕
    public static final String BULLET_SEARCHFORBULLETCOMMENTS="/api/bullet/searchForBulletComments";
    public static final String BULLET_SENDBULLETCOMMENTS="/api/bullet/sendBulletComments";
    //视频逻辑广告
    public static final String LOADADVERTISEMENTCONFIGURATION="/api/system/loadAdvertisementConfiguration";

    //搜索接口
    public static final String SEARCHFOR_SOURCESITELIST="/api/searchFor/sourceSiteList";
    public static final String SEARCHFOR_SEARCHLIST="/api/searchFor/searchList";
    public static final String SEARCHFOR_SEARCHEPISORES="/api/searchFor/searchEpisodes";
    public static final String SEARCHFOR_SEARCHPLAY="/api/searchFor/searchPlay";


    //动漫筛选
    public static final String ANIME_FILTERCRITERIA="/api/anime/filterCriteria";
    public static final String ANIME_REQUESTFAN="/api/anime/requestFan";
    //排行榜
    public static final String ANIME_ANIMERANKINGS="/api/anime/animeRankings";
    //推荐
    public static final String ANIME_RANDOMRECOMMENDATION="/api/anime/randomRecommendation";



    //用户中心
    public static final String USER_CHECKPHONENUMBERBOUNDBYOTHERACCOUNT="/api/user/checkPhoneNumberBoundByOtherAccount";
    public static final String USER_CHANGEUSERNICKNAME="/api/user/changeUserNickname";
    public static final String USER_UPLOADPROFILEPICTURE="/api/user/uploadProfilePicture";
    public static final String USER_FREQUENTLYASKEDQUESTIONS="/api/user/frequentlyAskedQuestions";
    public static final String USER_BINDPHONE="/api/user/bindPhone";
    public static final String USER_OBTAINVERIFICATIONCODE="/api/user/obtainVerificationCode";
    public static final String USER_UNLOCKSOURCE="/api/user/unlockSource";
    public static final String USER_UNBINDPHONENUMBER="/api/user/unbindPhoneNumber";
    /**
     * Has the same value as USER_FIND_USER_INFO further down, so both names reach one path;
     * editing one string leaves the other unchanged.
     */
    public static final String USER_FINDUSERINFO="/api/user/findUserInfo";
    public static final String USER_LOGINVALIDANDUMID="/api/user/loginValidAndUmid";
    public static final String USER_PASSWORDLOGIN="/api/user/passwordLogin";
    public static final String USER_VERIFICATIONCODELOGIN="/api/user/verificationCodeLogin";
    /**
     * Lacks the USER_ prefix yet points under "/api/user/", so a search for user paths by name
     * prefix will not find it.
     */
    public static final String DETERMINEWHETHERTHEVIDEOCANBEPLARED="/api/user/determineWhetherTheVideoCanBePlayed";
    public static final String USER_FIND_USER_INFO="/api/user/findUserInfo";


    //系统 - 获取版本更新信息
    public static final String SYSTEM_VERSIONUPDATE="/api/system/versionUpdate";
    /**
     * Not every "/api/system/" path sits in this group: SYSTEM_CLOSE_APP, SYSTEM_OPEN_APP and
     * LOADADVERTISEMENTCONFIGURATION also point there.
     */
    public static final String SYSTEM_GETHIGHLOWVALUECONFIG="/api/system/getHighLowValueConfig";
    //错误日志上报
    public static final String SYSTEM_ERRORLOG="/api/system/errorLog";
    //初始化系统运行环境信息
    public static final String SYSTEM_LOADING_INITIAL_SYSTEM_INFO="/api/system/loadingInitialSystemInfo";
    //获取所有配置
    public static final String SYSTEM_GETALLCONFIGURATION="/api/system/getAllConfiguration";
    //获取通用跳转配置
    public static final String SYSTEM_COMMON_JUMP_CONFIG="/api/system/commonJumpConfig";

    //任务

    //签到
    public static final String TASK_SIGNIN="/api/task/signIn";
    //领取任务奖励
    public static final String TASK_COLLECTINGTASKS="/api/task/collectingTasks";
    //任务记录
    public static final String TASK_QUERTRECORDS="/api/task/queryRecords";
    //奖励列表
    public static final String TASK_REWARDLIST="/api/task/rewardList";
    //可补签日期
    public static final String TASK_CANASUPPLEMENTARYSIGNATUREBEOBTAINED="/api/task/canASupplementarySignatureBeObtained";




}
