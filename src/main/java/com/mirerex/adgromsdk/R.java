package com.mirerex.adgromsdk;

public final class R {

    public static final class color {
        public static int colorAccent = 2131099754;
        public static int demo_white = 2131099766;
        public static int hint_color = 2131099830;
        public static int success_color = 2131100594;
        public static int warning_color = 2131100606;

        private color() {
        }
    }

    public static final class drawable {
        public static int btn_bg_blue = 2131231170;
        public static int btn_bg_red = 2131231171;
        public static int circle_solid_main = 2131231185;
        public static int demo_dislike_icon = 2131231193;
        public static int ic_fingerprint_error = 2131231411;
        public static int ic_fingerprint_success = 2131231412;
        public static int icon_fingerprint = 2131231490;
        public static int shape_fringerprint_dialog_bg = 2131232206;
        public static int tt_ad_cover_btn_begin_bg = 2131232244;

        private drawable() {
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
        public static int CustomDialog = 2132017450;
        public static int MyDialog = 2132017536;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132148234;
        public static int gdt_file_path = 2132148235;
        public static int meishu_file_path = 2132148240;
        public static int network_security_config = 2132148242;
        public static int pangle_file_paths = 2132148243;

        private xml() {
        }
    }

    private R() {
    }
}
