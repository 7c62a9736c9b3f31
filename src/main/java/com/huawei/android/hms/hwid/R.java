package com.huawei.android.hms.hwid;

public final class R {

    public static final class attr {
        public static final int hwid_button_theme = 2130903371;
        public static final int hwid_color_policy = 2130903372;
        public static final int hwid_corner_radius = 2130903373;

        private attr() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131034212;
        public static final int emui_color_gray_10 = 2131034213;
        public static final int emui_color_gray_7 = 2131034214;
        public static final int hwid_auth_button_color_black = 2131034313;
        public static final int hwid_auth_button_color_border = 2131034314;
        public static final int hwid_auth_button_color_gray = 2131034315;
        public static final int hwid_auth_button_color_red = 2131034316;
        public static final int hwid_auth_button_color_text_black = 2131034317;
        public static final int hwid_auth_button_color_text_white = 2131034318;
        public static final int hwid_auth_button_color_white = 2131034319;
        public static final int upsdk_color_gray_1 = 2131034430;
        public static final int upsdk_color_gray_10 = 2131034431;
        public static final int upsdk_color_gray_7 = 2131034432;

        private color() {
        }
    }

    public static final class dimen {
        public static final int upsdk_margin_l = 2131100103;
        public static final int upsdk_margin_m = 2131100104;
        public static final int upsdk_margin_xs = 2131100105;
        public static final int upsdk_master_body_2 = 2131100106;
        public static final int upsdk_master_subtitle = 2131100107;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int hwid_auth_button_background = 2131165365;
        public static final int hwid_auth_button_normal = 2131165366;
        public static final int hwid_auth_button_round_black = 2131165367;
        public static final int hwid_auth_button_round_normal = 2131165368;
        public static final int hwid_auth_button_round_white = 2131165369;
        public static final int hwid_auth_button_white = 2131165370;
        public static final int upsdk_cancel_bg = 2131165415;
        public static final int upsdk_cancel_normal = 2131165416;
        public static final int upsdk_cancel_pressed_bg = 2131165417;
        public static final int upsdk_third_download_bg = 2131165418;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 2131230765;
        public static final int allsize_textview = 2131230796;
        public static final int appsize_textview = 2131230799;
        public static final int cancel_bg = 2131230821;
        public static final int cancel_imageview = 2131230823;
        public static final int content_layout = 2131230853;
        public static final int content_textview = 2131230854;
        public static final int divider = 2131230872;
        public static final int enable_service_text = 2131230875;
        public static final int hwid_button_theme_full_title = 2131231011;
        public static final int hwid_button_theme_no_title = 2131231012;
        public static final int hwid_color_policy_black = 2131231013;
        public static final int hwid_color_policy_gray = 2131231014;
        public static final int hwid_color_policy_red = 2131231015;
        public static final int hwid_color_policy_white = 2131231016;
        public static final int hwid_color_policy_white_with_border = 2131231017;
        public static final int hwid_corner_radius_large = 2131231018;
        public static final int hwid_corner_radius_medium = 2131231019;
        public static final int hwid_corner_radius_small = 2131231020;
        public static final int name_layout = 2131231081;
        public static final int name_textview = 2131231082;
        public static final int scroll_layout = 2131231123;
        public static final int size_layout = 2131231142;
        public static final int third_app_dl_progress_text = 2131231192;
        public static final int third_app_dl_progressbar = 2131231193;
        public static final int third_app_warn_text = 2131231194;
        public static final int version_layout = 2131231228;
        public static final int version_textview = 2131231229;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131427357;
        public static final int upsdk_app_dl_progress_dialog = 2131427488;
        public static final int upsdk_ota_update_view = 2131427489;

        private layout() {
        }
    }

    public static final class string {
        public static final int ag_sdk_cbg_root = 2131623968;
        public static final int hms_bindfaildlg_message = 2131624144;
        public static final int hms_bindfaildlg_title = 2131624145;
        public static final int hms_confirm = 2131624146;
        public static final int hms_is_spoof = 2131624151;
        public static final int hms_spoof_hints = 2131624152;
        public static final int hwid_huawei_login_button_text = 2131624153;
        public static final int upsdk_app_download_info_new = 2131624217;
        public static final int upsdk_app_download_installing = 2131624218;
        public static final int upsdk_app_size = 2131624219;
        public static final int upsdk_app_version = 2131624220;
        public static final int upsdk_appstore_install = 2131624221;
        public static final int upsdk_cancel = 2131624222;
        public static final int upsdk_checking_update_prompt = 2131624223;
        public static final int upsdk_choice_update = 2131624224;
        public static final int upsdk_detail = 2131624225;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131624226;
        public static final int upsdk_mobile_dld_warn = 2131624227;
        public static final int upsdk_no_available_network_prompt_toast = 2131624228;
        public static final int upsdk_ota_app_name = 2131624229;
        public static final int upsdk_ota_cancel = 2131624230;
        public static final int upsdk_ota_force_cancel_new = 2131624231;
        public static final int upsdk_ota_notify_updatebtn = 2131624232;
        public static final int upsdk_ota_title = 2131624233;
        public static final int upsdk_storage_utils = 2131624234;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131624235;
        public static final int upsdk_third_app_dl_install_failed = 2131624236;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131624237;
        public static final int upsdk_update_check_no_new_version = 2131624238;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131689692;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] HuaweiIdAuthButton = {2130903371, 2130903372, 2130903373};
        public static final int HuaweiIdAuthButton_hwid_button_theme = 0;
        public static final int HuaweiIdAuthButton_hwid_color_policy = 1;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;

        private styleable() {
        }
    }

    private R() {
    }
}
