package com.huawei.android.hms.base;

public final class R {

    public static final class color {
        public static final int emui_color_gray_1 = 2131034212;
        public static final int emui_color_gray_10 = 2131034213;
        public static final int emui_color_gray_7 = 2131034214;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131230875;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131427357;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131624143;
        public static final int hms_bindfaildlg_message = 2131624144;
        public static final int hms_bindfaildlg_title = 2131624145;
        public static final int hms_confirm = 2131624146;
        public static final int hms_is_spoof = 2131624151;
        public static final int hms_spoof_hints = 2131624152;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131689692;

        private style() {
        }
    }

    private R() {
    }
}
