package com.mirerex.adsdk;

public final class R {

    public static final class anim {
        public static int fade_in = 2130772035;
        public static int fade_out = 2130772036;
        public static int slide_in_bottom = 2130772063;
        public static int slide_out_bottom = 2130772066;

        private anim() {
        }
    }

    public static final class attr {
        public static int backgroundColor = 2130968688;
        public static int cornerRadius = 2130968993;
        public static int dividerColor = 2130969040;
        public static int dividerWidth = 2130969050;
        public static int equalSpacing = 2130969092;
        public static int padding = 2130969899;
        public static int pauseText = 2130969919;
        public static int sizeLevel = 2130970056;
        public static int skipText = 2130970058;
        public static int textColor = 2130970253;
        public static int textSize = 2130970271;
        public static int totalTime = 2130970329;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099754;
        public static int demo_black = 2131099765;
        public static int demo_white = 2131099766;
        public static int hint_color = 2131099830;
        public static int success_color = 2131100594;
        public static int warning_color = 2131100606;

        private color() {
        }
    }

    public static final class drawable {
        public static int ad_close = 2131230840;
        public static int background_bottom_immersive_content = 2131231000;
        public static int background_circle_blue = 2131231001;
        public static int btn_bg_blue = 2131231170;
        public static int btn_bg_red = 2131231171;
        public static int card_view_33efefef_bg = 2131231180;
        public static int card_view_black_bg = 2131231181;
        public static int circle_solid_main = 2131231185;
        public static int close = 2131231186;
        public static int demo_dislike_icon = 2131231193;
        public static int hjyt_icon = 2131231326;
        public static int ic_fingerprint_error = 2131231411;
        public static int ic_fingerprint_success = 2131231412;
        public static int icon_download_gray = 2131231489;
        public static int icon_fingerprint = 2131231490;
        public static int icon_link = 2131231491;
        public static int icon_to_link = 2131231492;
        public static int image_ad_logo_default = 2131231493;
        public static int native_item_btn_bg = 2131231958;
        public static int shape_fringerprint_dialog_bg = 2131232206;
        public static int test_app_default_icon = 2131232237;
        public static int test_dislike_gray = 2131232238;
        public static int test_logo_gray = 2131232240;
        public static int tt_ad_cover_btn_begin_bg = 2131232244;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_actionBar_container = 2131361895;
        public static int ad_button = 2131361897;
        public static int ad_close = 2131361898;
        public static int ad_close_img = 2131361902;
        public static int ad_compliance = 2131361904;
        public static int ad_container = 2131361905;
        public static int ad_content_layout = 2131361907;
        public static int ad_desc = 2131361909;
        public static int ad_dislike = 2131361911;
        public static int ad_icon = 2131361914;
        public static int ad_image = 2131361918;
        public static int ad_info_background = 2131361922;
        public static int ad_info_container = 2131361923;
        public static int ad_info_container_bottom = 2131361924;
        public static int ad_info_container_bottom_text_desc = 2131361925;
        public static int ad_info_container_bottom_text_title = 2131361926;
        public static int ad_info_container_top = 2131361927;
        public static int ad_info_container_top_icon = 2131361928;
        public static int ad_info_container_top_text_desc = 2131361929;
        public static int ad_info_container_top_text_title = 2131361930;
        public static int ad_info_view = 2131361931;
        public static int ad_logo = 2131361934;
        public static int ad_logo_text = 2131361936;
        public static int ad_title = 2131361942;
        public static int ad_video = 2131361943;
        public static int api_media_view = 2131362271;
        public static int app_desc = 2131362274;
        public static int app_download_btn = 2131362275;
        public static int app_icon = 2131362276;
        public static int app_title = 2131362278;
        public static int backgroundCard = 2131362295;
        public static int btnSkipOrPause = 2131362475;
        public static int btn_click_more = 2131362477;
        public static int btn_download = 2131362480;
        public static int btn_download_text = 2131362481;
        public static int button_mute = 2131362494;
        public static int button_play = 2131362495;
        public static int button_replay = 2131362496;
        public static int button_unmute = 2131362499;
        public static int card_view = 2131362521;
        public static int close_button = 2131362565;
        public static int constraintLayout = 2131362623;
        public static int container = 2131362624;
        public static int countDownView = 2131362645;
        public static int custom_container = 2131362655;
        public static int divider = 2131362708;
        public static int gdt_media_view = 2131362924;
        public static int hjyt_local = 2131362951;
        public static int hjyt_local_width_log = 2131362952;
        public static int img_1 = 2131363013;
        public static int img_2 = 2131363014;
        public static int img_3 = 2131363015;
        public static int img_logo = 2131363019;
        public static int img_logo_card = 2131363020;
        public static int img_poster = 2131363021;
        public static int ksad_logo_icon = 2131363500;
        public static int ksad_logo_text = 2131363501;
        public static int large = 2131363890;
        public static int large_img_or_video_container = 2131363891;
        public static int layout_video = 2131363917;
        public static int logo_source = 2131363960;
        public static int logo_text = 2131363961;
        public static int medium = 2131364023;
        public static int native_3img = 2131364329;
        public static int native_3img_ad_container = 2131364330;
        public static int native_3img_desc = 2131364331;
        public static int native_3img_title = 2131364332;
        public static int native_ad_container = 2131364334;
        public static int point = 2131364465;
        public static int point_text = 2131364466;
        public static int rl_container = 2131364624;
        public static int rootLayout = 2131364638;
        public static int showTimeText = 2131365012;
        public static int show_download = 2131365015;
        public static int small = 2131365102;
        public static int text_desc = 2131365222;
        public static int text_title = 2131365227;
        public static int timerContainer = 2131365237;
        public static int tvPauseHint = 2131365295;
        public static int tvTimer = 2131365297;
        public static int video_container = 2131365494;
        public static int video_controls = 2131365495;

        private id() {
        }
    }

    public static final class layout {
        public static int item_ad_tencent_full_screen_feed = 2131558774;
        public static int ks_native_item_app_download = 2131558832;
        public static int ks_native_item_single_image = 2131558833;
        public static int ks_native_item_video = 2131558834;
        public static int layout_count_down_view = 2131559034;
        public static int layout_tencent_feed_ad_info = 2131559036;
        public static int ms_item_ad_unified_large_img_or_video = 2131559078;
        public static int native_feed_banner = 2131559135;
        public static int native_feed_draw = 2131559136;
        public static int native_feed_half = 2131559137;
        public static int native_feed_not_tencent_splash = 2131559138;
        public static int native_feed_splash = 2131559139;
        public static int native_self_render_feed = 2131559140;
        public static int native_self_render_videobumper = 2131559141;
        public static int otc_item_native_unified_ad_view = 2131559157;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131951763;
        public static int demo_ad = 2131951804;
        public static int demo_reward_feedback = 2131951805;

        private string() {
        }
    }

    public static final class style {
        public static int BottomDialogAnimation = 2132017444;
        public static int CenterDialogAnimation = 2132017449;
        public static int CustomDialog = 2132017450;
        public static int MyDialog = 2132017536;
        public static int Theme_Transparent_NoTitleBar = 2132017868;

        private style() {
        }
    }

    public static final class styleable {
        public static int CountDownView_cornerRadius = 1;
        public static int CountDownView_dividerColor = 2;
        public static int CountDownView_dividerWidth = 3;
        public static int CountDownView_equalSpacing = 4;
        public static int CountDownView_padding = 5;
        public static int CountDownView_pauseText = 6;
        public static int CountDownView_sizeLevel = 7;
        public static int CountDownView_skipText = 8;
        public static int CountDownView_textColor = 9;
        public static int CountDownView_textSize = 10;
        public static int CountDownView_totalTime = 11;
        public static int[] CountDownView = {R.attr.backgroundColor, R.attr.cornerRadius, R.attr.dividerColor, R.attr.dividerWidth, R.attr.equalSpacing, R.attr.padding, R.attr.pauseText, R.attr.sizeLevel, R.attr.skipText, R.attr.textColor, R.attr.textSize, R.attr.totalTime};
        public static int CountDownView_backgroundColor = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132148234;
        public static int meishu_file_path = 2132148240;
        public static int network_security_config = 2132148242;
        public static int pangle_file_paths = 2132148243;

        private xml() {
        }
    }

    private R() {
    }
}
