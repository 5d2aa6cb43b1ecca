package com.brivatec.gremorelib;

public final class R {
    private R() {}

    public static final class color {
        public static int alpha_05_black = 2131099675;
        public static int alpha_05_white = 2131099676;
        public static int alpha_10_black = 2131099677;
        public static int alpha_10_white = 2131099678;
        public static int alpha_15_black = 2131099679;
        public static int alpha_15_white = 2131099680;
        public static int alpha_20_black = 2131099681;
        public static int alpha_20_white = 2131099682;
        public static int alpha_25_black = 2131099683;
        public static int alpha_25_white = 2131099684;
        public static int alpha_30_black = 2131099685;
        public static int alpha_30_white = 2131099686;
        public static int alpha_35_black = 2131099687;
        public static int alpha_35_white = 2131099688;
        public static int alpha_40_black = 2131099689;
        public static int alpha_40_white = 2131099690;
        public static int alpha_45_black = 2131099691;
        public static int alpha_45_white = 2131099692;
        public static int alpha_50_black = 2131099693;
        public static int alpha_50_white = 2131099694;
        public static int alpha_55_black = 2131099695;
        public static int alpha_55_white = 2131099696;
        public static int alpha_60_black = 2131099697;
        public static int alpha_60_white = 2131099698;
        public static int alpha_65_black = 2131099699;
        public static int alpha_65_white = 2131099700;
        public static int alpha_70_black = 2131099701;
        public static int alpha_70_white = 2131099702;
        public static int alpha_75_black = 2131099703;
        public static int alpha_75_white = 2131099704;
        public static int alpha_80_black = 2131099705;
        public static int alpha_80_white = 2131099706;
        public static int alpha_85_black = 2131099707;
        public static int alpha_85_white = 2131099708;
        public static int alpha_90_black = 2131099709;
        public static int alpha_90_white = 2131099710;
        public static int alpha_95_black = 2131099711;
        public static int alpha_95_white = 2131099712;
        public static int black = 2131099719;
        public static int black_10 = 2131099721;
        public static int black_30 = 2131099722;
        public static int black_5 = 2131099724;
        public static int black_70 = 2131099726;
        public static int colorAccent = 2131099774;
        public static int colorBlueBg = 2131099775;
        public static int colorGra = 2131099776;
        public static int colorPrimary = 2131099777;
        public static int colorPrimaryDark = 2131099778;
        public static int color_0060FF = 2131099779;
        public static int color_0091FF = 2131099780;
        public static int color_00B66F = 2131099781;
        public static int color_07A36A = 2131099782;
        public static int color_0AA009 = 2131099783;
        public static int color_0BA473 = 2131099784;
        public static int color_0BA674 = 2131099785;
        public static int color_0BAC79 = 2131099786;
        public static int color_0BAF7C = 2131099787;
        public static int color_0EC189 = 2131099788;
        public static int color_0F77FF = 2131099789;
        public static int color_158BFF = 2131099790;
        public static int color_1A95FD = 2131099791;
        public static int color_1EBA82 = 2131099792;
        public static int color_2182F3 = 2131099793;
        public static int color_21C782 = 2131099794;
        public static int color_30AA6E = 2131099795;
        public static int color_31ABFF = 2131099796;
        public static int color_333333 = 2131099797;
        public static int color_346BF9 = 2131099798;
        public static int color_3675E4 = 2131099799;
        public static int color_4165DD = 2131099800;
        public static int color_4177FB = 2131099801;
        public static int color_444444 = 2131099802;
        public static int color_4A8FF2 = 2131099803;
        public static int color_555555 = 2131099804;
        public static int color_55F888 = 2131099805;
        public static int color_5665dc = 2131099806;
        public static int color_5FB7FF = 2131099807;
        public static int color_60B8FF = 2131099808;
        public static int color_61A8AC = 2131099809;
        public static int color_666666 = 2131099810;
        public static int color_67BBFF = 2131099811;
        public static int color_6A78FF = 2131099812;
        public static int color_6EC0FF = 2131099813;
        public static int color_70_transparent = 2131099814;
        public static int color_7E8AFF = 2131099815;
        public static int color_999999 = 2131099816;
        public static int color_AAAAAA = 2131099817;
        public static int color_AAB2F5 = 2131099818;
        public static int color_B5B5B5 = 2131099819;
        public static int color_B5B8BE = 2131099820;
        public static int color_C6C8CB = 2131099821;
        public static int color_CFCFCF = 2131099822;
        public static int color_EA2F2F = 2131099823;
        public static int color_EF4B89 = 2131099824;
        public static int color_F07C38 = 2131099825;
        public static int color_F2F4F7 = 2131099826;
        public static int color_F6F8F7 = 2131099827;
        public static int color_F75735 = 2131099828;
        public static int color_FA3F54 = 2131099829;
        public static int color_FA9A17 = 2131099830;
        public static int color_FAFAFA = 2131099831;
        public static int color_FD351A = 2131099832;
        public static int color_FD8A1A = 2131099833;
        public static int color_FF1A1A = 2131099834;
        public static int color_FF2A00 = 2131099835;
        public static int color_FF2F2F = 2131099836;
        public static int color_FF757FFF = 2131099837;
        public static int color_FF955E = 2131099838;
        public static int color_FFA06E = 2131099839;
        public static int color_FFC31A = 2131099840;
        public static int color_FFDE47 = 2131099841;
        public static int color_FFF5F8FF = 2131099842;
        public static int color_FFFAFA = 2131099843;
        public static int color_background = 2131099844;
        public static int color_background_out_app = 2131099845;
        public static int color_comm = 2131099846;
        public static int color_dedede = 2131099847;
        public static int color_f0f0f0 = 2131099848;
        public static int color_f6f6f6 = 2131099849;
        public static int color_ffbfc2ed = 2131099850;
        public static int color_half_transparent = 2131099851;
        public static int color_transparent = 2131099852;
        public static int dimgray = 2131099906;
        public static int gold = 2131099919;
        public static int gray = 2131099920;
        public static int green = 2131099926;
        public static int light_blue_200 = 2131099966;
        public static int light_blue_50 = 2131099967;
        public static int light_blue_600 = 2131099968;
        public static int light_blue_900 = 2131099969;
        public static int purple_200 = 2131100518;
        public static int purple_500 = 2131100520;
        public static int purple_700 = 2131100521;
        public static int teal_200 = 2131100536;
        public static int teal_700 = 2131100537;
        public static int white = 2131100615;
        public static int white_30 = 2131100616;
        public static int white_70 = 2131100617;

        private color() {}
    }

    public static final class drawable {
        public static int dlg_close = 2131231028;
        public static int exit_icon = 2131231030;
        public static int shape_agree = 2131231792;
        public static int shape_cancel = 2131231794;
        public static int shape_privacy_dialog = 2131231827;
        public static int shape_privacy_dialog_new = 2131231828;
        public static int shape_toast = 2131231838;
        public static int utils_toast_bg = 2131232001;

        private drawable() {}
    }

    public static final class id {
        public static int a1j = 2131361828;
        public static int ad_container = 2131361887;
        public static int btn_agree = 2131361953;
        public static int btn_cancel = 2131361954;
        public static int btn_close = 2131361955;
        public static int btn_exit = 2131361956;
        public static int dz1 = 2131362129;
        public static int iv_top = 2131362337;
        public static int l48 = 2131363001;
        public static int layer_content = 2131363003;
        public static int layer_low = 2131363004;
        public static int layer_scroll = 2131363005;
        public static int ocz = 2131363187;
        public static int ocz1 = 2131363188;
        public static int ref_text2 = 2131363260;
        public static int ref_text3 = 2131363261;
        public static int ske = 2131363333;
        public static int tv_content = 2131363509;
        public static int tv_desc = 2131363511;
        public static int tv_title = 2131363523;
        public static int tv_toast = 2131363524;

        private id() {}
    }

    public static final class layout {
        public static int dialog_exit_v3 = 2131558475;
        public static int dialog_policy_new = 2131558476;
        public static int dialog_policy_v3 = 2131558477;
        public static int dialog_retention_v3 = 2131558479;
        public static int toast_view = 2131558783;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_start_ruo = 2131689499;
        public static int ic_start_user = 2131689500;
        public static int privacy1 = 2131689544;
        public static int privacy2 = 2131689545;
        public static int privacy_top = 2131689546;
        public static int xn_ic_aq = 2131689574;

        private mipmap() {}
    }

    public static final class string {
        public static int adspark_app_id = 2131886107;
        public static int gremore_app_id = 2131886271;
        public static int interstitial_code_2_id = 2131886278;
        public static int interstitial_code_id = 2131886279;
        public static int native_code_id = 2131886469;
        public static int retention_tips = 2131886478;
        public static int reward_code_id = 2131886479;
        public static int splash_code_2_id = 2131886486;
        public static int splash_code_id = 2131886487;
        public static int str_desc_policy = 2131886489;
        public static int str_js_sm = 2131886490;
        public static int str_welecome = 2131886491;
        public static int str_ys_hint = 2131886492;
        public static int str_ys_sm = 2131886493;
        public static int um_app_key = 2131886668;

        private string() {}
    }

    public static final class style {
        public static int policy_dialog = 2131952825;

        private style() {}
    }

    public static final class xml {
        public static int bd_file_paths = 2132082689;
        public static int file_paths = 2132082691;
        public static int gdt_file_path = 2132082692;
        public static int mb_provider_paths = 2132082694;
        public static int network_config = 2132082695;
        public static int pangle_file_paths = 2132082696;
        public static int sigmob_provider_paths = 2132082697;

        private xml() {}
    }
}
