package com.obvetro.drivertestapp;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int slide_in_stay = 2130772050;
        public static int slide_out_stay = 2130772051;
        public static int slide_to_left = 2130772053;
        public static int slide_to_right = 2130772054;

        private anim() {
        }
    }

    public static final class attr {
        public static int arcHeight = 2130968634;
        public static int bgColor = 2130968685;
        public static int circle_ring_background_color = 2130968829;
        public static int circle_ring_foreground_color = 2130968830;
        public static int circle_ring_text = 2130968831;
        public static int circle_ring_text_color = 2130968832;
        public static int circle_ring_unit = 2130968833;
        public static int circle_ring_values_color = 2130968834;
        public static int circle_ring_width = 2130968835;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099719;
        public static int black_0303 = 2131099720;
        public static int black_333 = 2131099723;
        public static int black_666 = 2131099725;
        public static int black_999 = 2131099727;
        public static int black_bg = 2131099728;
        public static int black_bg1 = 2131099729;
        public static int black_bg_f1f1f1 = 2131099730;
        public static int black_ff999 = 2131099731;
        public static int black_fo = 2131099732;
        public static int blue = 2131099733;
        public static int blue_BECAFB = 2131099734;
        public static int blue_E6EEFF = 2131099735;
        public static int blue_E9F0FD = 2131099736;
        public static int blue_F2F9FF = 2131099737;
        public static int gray_CDCDCD = 2131099921;
        public static int gray_E4E4E4 = 2131099922;
        public static int gray_FF4E3517 = 2131099923;
        public static int gray_FFE9F1FE = 2131099924;
        public static int gray_f7f7f7 = 2131099925;
        public static int green_6EEF77 = 2131099927;
        public static int green_EFFFEF = 2131099928;
        public static int purple_200 = 2131100518;
        public static int purple_421DFF = 2131100519;
        public static int purple_500 = 2131100520;
        public static int purple_700 = 2131100521;
        public static int red = 2131100522;
        public static int teal_200 = 2131100536;
        public static int teal_700 = 2131100537;
        public static int transparent = 2131100540;
        public static int white = 2131100615;
        public static int yellow_FFB151 = 2131100618;
        public static int yellow_fff6e8 = 2131100619;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231163;
        public static int ic_launcher_foreground = 2131231164;
        public static int navigation_index = 2131231733;
        public static int navigation_me = 2131231734;
        public static int navigation_study = 2131231735;
        public static int navigation_tab_text = 2131231736;
        public static int navigation_video = 2131231737;
        public static int progress_horizontal = 2131231750;
        public static int shape_blue_bg = 2131231793;
        public static int shape_com_blue = 2131231795;
        public static int shape_com_blue_12 = 2131231796;
        public static int shape_com_blue_16 = 2131231797;
        public static int shape_com_blue_30 = 2131231798;
        public static int shape_com_blue_stroke_16 = 2131231799;
        public static int shape_com_cyan_left_30 = 2131231800;
        public static int shape_com_gray = 2131231801;
        public static int shape_com_gray_12 = 2131231802;
        public static int shape_com_gray_16 = 2131231803;
        public static int shape_com_gray_20 = 2131231804;
        public static int shape_com_gray_30 = 2131231805;
        public static int shape_com_gray_f1f1f1_30 = 2131231806;
        public static int shape_com_gray_f1fe_8 = 2131231807;
        public static int shape_com_gray_f7f7f7_30 = 2131231808;
        public static int shape_com_gray_f8f8_8 = 2131231809;
        public static int shape_com_green_30 = 2131231810;
        public static int shape_com_green_8 = 2131231811;
        public static int shape_com_green_efffef_8 = 2131231812;
        public static int shape_com_purple_30 = 2131231813;
        public static int shape_com_red_30 = 2131231814;
        public static int shape_com_write_16 = 2131231815;
        public static int shape_com_write_30 = 2131231816;
        public static int shape_com_write_8 = 2131231817;
        public static int shape_com_write_bottom_10 = 2131231818;
        public static int shape_com_write_top_16 = 2131231819;
        public static int shape_com_yellow_12 = 2131231820;
        public static int shape_com_yellow_30 = 2131231821;
        public static int shape_com_yellow_fff6e8_8 = 2131231822;
        public static int shape_exam_blue_bg = 2131231823;
        public static int shape_gray_bg = 2131231824;
        public static int shape_gray_oval = 2131231825;
        public static int shape_me_bg = 2131231826;
        public static int shape_study_bg = 2131231829;
        public static int shape_study_bg1 = 2131231830;
        public static int shape_study_bg2 = 2131231831;
        public static int shape_study_blue_bg = 2131231832;
        public static int shape_study_cyan_bg = 2131231833;
        public static int shape_study_green_bg = 2131231834;
        public static int shape_study_purple2_bg = 2131231835;
        public static int shape_study_purple_bg = 2131231836;
        public static int shape_study_yellow_bg = 2131231837;
        public static int shape_write_bg = 2131231840;
        public static int shape_yellow_oval = 2131231841;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_container = 2131361887;
        public static int agree_tv = 2131361899;
        public static int answer_rl = 2131361907;
        public static int answer_tv = 2131361908;
        public static int average_tv = 2131361926;
        public static int back = 2131361927;
        public static int back_tiny = 2131361928;
        public static int bottom_progressbar = 2131361946;
        public static int bottom_title_tv = 2131361947;
        public static int btn_left = 2131361957;
        public static int btn_negative = 2131361958;
        public static int btn_negative_ll = 2131361959;
        public static int btn_positive = 2131361960;
        public static int btn_right = 2131361961;
        public static int btn_right_second = 2131361962;
        public static int bus_rl = 2131361963;
        public static int cancel_iv = 2131361977;
        public static int car_iv = 2131361979;
        public static int car_name = 2131361980;
        public static int car_rl = 2131361981;
        public static int car_type_iv = 2131361982;
        public static int car_type_ll = 2131361983;
        public static int chapter1_ll = 2131362007;
        public static int chapter1_tv = 2131362008;
        public static int chapter2_ll = 2131362009;
        public static int chapter2_tv = 2131362010;
        public static int chapter3_ll = 2131362011;
        public static int chapter3_tv = 2131362012;
        public static int chapter4_ll = 2131362013;
        public static int chapter4_tv = 2131362014;
        public static int chapter5_ll = 2131362015;
        public static int chapter5_tv = 2131362016;
        public static int chapter6_ll = 2131362017;
        public static int chapter6_tv = 2131362018;
        public static int chapter7_ll = 2131362019;
        public static int chapter7_tv = 2131362020;
        public static int chapter8_ll = 2131362021;
        public static int chapter8_tv = 2131362022;
        public static int chapter_tv = 2131362023;
        public static int chart = 2131362024;
        public static int classify_view = 2131362030;
        public static int collect_tv = 2131362037;
        public static int complete_tv = 2131362038;
        public static int container = 2131362043;
        public static int continue_answer_tv = 2131362052;
        public static int continue_tv = 2131362053;
        public static int correct_answer_tv = 2131362057;
        public static int correct_tv = 2131362058;
        public static int coutdown_tv = 2131362061;
        public static int current = 2131362063;
        public static int dir_content = 2131362087;
        public static int dir_content1 = 2131362088;
        public static int dir_content2 = 2131362089;
        public static int dir_content3 = 2131362090;
        public static int dir_content4 = 2131362091;
        public static int dir_content5 = 2131362092;
        public static int dir_content6 = 2131362093;
        public static int dir_iv = 2131362094;
        public static int dir_iv1 = 2131362095;
        public static int dir_iv2 = 2131362096;
        public static int dir_iv3 = 2131362097;
        public static int dir_iv4 = 2131362098;
        public static int dir_iv5 = 2131362099;
        public static int dir_iv6 = 2131362100;
        public static int dir_title = 2131362101;
        public static int dir_title1 = 2131362102;
        public static int dir_title2 = 2131362103;
        public static int dir_title3 = 2131362104;
        public static int dir_title4 = 2131362105;
        public static int dir_title5 = 2131362106;
        public static int dir_title6 = 2131362107;
        public static int dirv_skill_tv = 2131362109;
        public static int dri_skill_rc = 2131362123;
        public static int driving_get_rl = 2131362124;
        public static int driving_tv = 2131362125;
        public static int error_tv = 2131362144;
        public static int estimate_correct_ll = 2131362145;
        public static int estimate_correct_tv = 2131362146;
        public static int estimate_error_ll = 2131362147;
        public static int estimate_error_tv = 2131362148;
        public static int estimate_iv = 2131362149;
        public static int estimate_tv = 2131362150;
        public static int exam_back = 2131362151;
        public static int exam_bottom_ll = 2131362152;
        public static int exam_classify_view = 2131362153;
        public static int exam_icon_iv = 2131362154;
        public static int exam_img_iv = 2131362155;
        public static int exam_img_rl = 2131362156;
        public static int exam_name_iv = 2131362157;
        public static int exam_num_tv = 2131362158;
        public static int exam_remain_time_tv = 2131362159;
        public static int exam_results_back_iv = 2131362160;
        public static int exam_rv = 2131362161;
        public static int exam_score = 2131362162;
        public static int exam_select_tv = 2131362163;
        public static int exam_sll = 2131362164;
        public static int exam_sure_tv = 2131362165;
        public static int exam_time_iv = 2131362166;
        public static int exam_time_tv = 2131362167;
        public static int exam_top_ll = 2131362168;
        public static int exam_type_tv = 2131362169;
        public static int exam_viewpager = 2131362170;
        public static int feed_content_et = 2131362226;
        public static int feed_phone_et = 2131362227;
        public static int feed_tv = 2131362228;
        public static int fm_study2_iv = 2131362244;
        public static int fm_study2_tv = 2131362245;
        public static int fm_study_iv = 2131362246;
        public static int fm_study_tv = 2131362247;
        public static int fm_study_tv1 = 2131362248;
        public static int fm_study_tv3 = 2131362249;
        public static int fullscreen = 2131362254;
        public static int guide_iv = 2131362264;
        public static int hand_over_tv = 2131362265;
        public static int his_date = 2131362268;
        public static int his_error_rl = 2131362269;
        public static int his_grade = 2131362270;
        public static int his_rl = 2131362271;
        public static int his_time = 2131362272;
        public static int his_wrong_img = 2131362273;
        public static int his_wrong_num_tv = 2131362274;
        public static int his_wrong_rl = 2131362275;
        public static int his_wrong_tv = 2131362276;
        public static int hit_road_tv = 2131362277;
        public static int home_line = 2131362280;
        public static int img_ll = 2131362292;
        public static int img_tv = 2131362293;
        public static int imgtext_ll = 2131362294;
        public static int imgtext_tv = 2131362295;
        public static int index_chapter_tv = 2131362299;
        public static int index_collect_ll = 2131362300;
        public static int index_date_tv = 2131362301;
        public static int index_error_ll = 2131362302;
        public static int index_estimate_tv = 2131362303;
        public static int index_exam_iv = 2131362304;
        public static int index_exam_practice_rela = 2131362305;
        public static int index_exam_progressBar_circle = 2131362306;
        public static int index_exam_tv = 2131362307;
        public static int index_have_tv = 2131362308;
        public static int index_image_text_tv = 2131362309;
        public static int index_my_collection = 2131362310;
        public static int index_mycollect_tv = 2131362311;
        public static int index_myerror_tv = 2131362312;
        public static int index_num_line = 2131362313;
        public static int index_pass_tv = 2131362314;
        public static int index_practice_rela = 2131362315;
        public static int index_practice_rl = 2131362316;
        public static int index_practice_tv = 2131362317;
        public static int index_question_bank_iv = 2131362318;
        public static int index_question_type = 2131362319;
        public static int index_random_rl = 2131362320;
        public static int index_school_report = 2131362321;
        public static int index_subject_tv = 2131362322;
        public static int index_total_tv = 2131362323;
        public static int index_traffic_sign_ll = 2131362324;
        public static int index_type_ll = 2131362325;
        public static int index_vehicle_type_tv = 2131362326;
        public static int index_wrong_tv = 2131362327;
        public static int layout_bottom = 2131363007;
        public static int layout_top = 2131363008;
        public static int loading = 2131363028;
        public static int lock_screen = 2131363032;
        public static int main_content = 2131363034;
        public static int me_logo = 2131363060;
        public static int me_name = 2131363061;
        public static int mock_car_name_tv = 2131363069;
        public static int mock_car_tv = 2131363070;
        public static int mock_car_type_tv = 2131363071;
        public static int mock_pass_rate_tv = 2131363072;
        public static int motorcycle_rl = 2131363081;
        public static int pass_rate_tv = 2131363205;
        public static int personal_my_about_rela = 2131363212;
        public static int pop_cancel_tv = 2131363215;
        public static int pop_exam_error_num = 2131363216;
        public static int pop_exam_not_num = 2131363217;
        public static int pop_exam_progress_tv = 2131363218;
        public static int pop_exam_score = 2131363219;
        public static int pop_exam_tv = 2131363220;
        public static int pop_hint_tv = 2131363221;
        public static int pop_sure_tv = 2131363222;
        public static int privacy_centent_tv = 2131363227;
        public static int privacy_tv = 2131363228;
        public static int progress = 2131363230;
        public static int progressBar = 2131363231;
        public static int progressBar_circle = 2131363232;
        public static int progress_line = 2131363236;
        public static int ques_car_type = 2131363237;
        public static int ques_tv = 2131363238;
        public static int quest_collect_tv = 2131363239;
        public static int quest_error_tv = 2131363240;
        public static int quest_unanswer_tv = 2131363241;
        public static int question_detail_tv = 2131363242;
        public static int question_rl = 2131363243;
        public static int question_stem_tv = 2131363244;
        public static int question_type = 2131363245;
        public static int question_type_estimate_ll = 2131363246;
        public static int question_type_estimate_tv = 2131363247;
        public static int question_type_single_ll = 2131363248;
        public static int question_type_single_tv = 2131363249;
        public static int read_aloud_tv = 2131363257;
        public static int replace_driver_tv = 2131363263;
        public static int report_card_tv = 2131363264;
        public static int report_time = 2131363265;
        public static int report_tv = 2131363266;
        public static int report_type_tv = 2131363267;
        public static int school_four_tv = 2131363286;
        public static int school_one_tv = 2131363287;
        public static int score_tv = 2131363288;
        public static int shield_iv = 2131363327;
        public static int small_close = 2131363337;
        public static int solutiontechnique_tv = 2131363343;
        public static int sqb_car_type_rv = 2131363357;
        public static int sqb_study_rv = 2131363358;
        public static int sqb_study_tv = 2131363359;
        public static int start = 2131363365;
        public static int start_exam_tv = 2131363369;
        public static int study2_iv = 2131363378;
        public static int study_iv = 2131363379;
        public static int study_line = 2131363380;
        public static int study_ll = 2131363381;
        public static int study_name = 2131363382;
        public static int study_tv = 2131363383;
        public static int study_tv1 = 2131363384;
        public static int study_tv4 = 2131363385;
        public static int sure_btn = 2131363390;
        public static int sure_leave_tv = 2131363391;
        public static int sure_tv = 2131363392;
        public static int surface_container = 2131363393;
        public static int technique_tv = 2131363411;
        public static int thumb = 2131363433;
        public static int thumbImage = 2131363434;
        public static int title = 2131363436;
        public static int topic_tv = 2131363452;
        public static int total = 2131363453;
        public static int traffic_content_tv = 2131363455;
        public static int traffic_img_iv = 2131363456;
        public static int traffic_name_tv = 2131363457;
        public static int traffic_num_tv = 2131363458;
        public static int traffic_rl = 2131363459;
        public static int traffic_rl1 = 2131363460;
        public static int traffic_rl2 = 2131363461;
        public static int traffic_rl3 = 2131363462;
        public static int traffic_rl4 = 2131363463;
        public static int traffic_rl5 = 2131363464;
        public static int traffic_rl6 = 2131363465;
        public static int traffic_rules_tv = 2131363466;
        public static int traffic_rv = 2131363467;
        public static int traffic_sifn_num_tv = 2131363468;
        public static int traffic_title_rl = 2131363469;
        public static int traffic_title_tv = 2131363470;
        public static int traffic_view = 2131363471;
        public static int traffic_viewpage_iv = 2131363472;
        public static int traffic_viewpage_tv = 2131363473;
        public static int truck_rl = 2131363482;
        public static int tv_dev_info = 2131363512;
        public static int tv_index = 2131363516;
        public static int tv_me = 2131363517;
        public static int tv_message = 2131363518;
        public static int tv_study = 2131363522;
        public static int tv_video = 2131363525;
        public static int type1_tv = 2131363526;
        public static int type2_tv = 2131363527;
        public static int type3_tv = 2131363528;
        public static int type4_tv = 2131363529;
        public static int type5_tv = 2131363530;
        public static int type6_tv = 2131363531;
        public static int type7_tv = 2131363532;
        public static int type8_tv = 2131363533;
        public static int unagree_tv = 2131363534;
        public static int user_tv = 2131363540;
        public static int user_webview = 2131363541;
        public static int version_name = 2131363542;
        public static int video_item_player = 2131363547;
        public static int video_viewpager = 2131363548;
        public static int view_bottom = 2131363549;
        public static int view_right = 2131363551;
        public static int view_right_second = 2131363552;
        public static int view_top = 2131363555;
        public static int wrong_error_rl = 2131363575;
        public static int wrong_img = 2131363576;
        public static int wrong_num_tv = 2131363577;
        public static int wrong_rl = 2131363578;
        public static int wrong_tv = 2131363579;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_chapter_type = 2131558428;
        public static int activity_driving_skill = 2131558429;
        public static int activity_estimate_type = 2131558430;
        public static int activity_exam = 2131558431;
        public static int activity_exam_results = 2131558432;
        public static int activity_feed_back = 2131558433;
        public static int activity_guide_page = 2131558434;
        public static int activity_home = 2131558435;
        public static int activity_imgagetext_type = 2131558436;
        public static int activity_mock_exam = 2131558437;
        public static int activity_my_collection = 2131558438;
        public static int activity_privacy = 2131558439;
        public static int activity_question_bank = 2131558440;
        public static int activity_question_type = 2131558441;
        public static int activity_school_report = 2131558442;
        public static int activity_select_question_bank = 2131558443;
        public static int activity_traffic_rules = 2131558444;
        public static int activity_traffic_sign_list = 2131558445;
        public static int activity_traffic_sign_type = 2131558446;
        public static int activity_traffic_viewpage = 2131558447;
        public static int activity_web = 2131558448;
        public static int activity_wrong_question = 2131558449;
        public static int dialog_privacy_bottom = 2131558478;
        public static int fragment_exam = 2131558490;
        public static int fragment_index = 2131558491;
        public static int fragment_me = 2131558492;
        public static int fragment_study = 2131558493;
        public static int fragment_video = 2131558494;
        public static int headview = 2131558495;
        public static int item_car_type = 2131558496;
        public static int item_dir_skill = 2131558497;
        public static int item_exam_select = 2131558498;
        public static int item_history_school = 2131558499;
        public static int item_study_type = 2131558500;
        public static int item_text = 2131558501;
        public static int item_traffic_sign = 2131558502;
        public static int item_traffic_sign_type = 2131558503;
        public static int item_viewpage_traffic = 2131558504;
        public static int layout_hint_pop = 2131558682;
        public static int layout_pop = 2131558683;
        public static int layout_privacy_dialog = 2131558684;
        public static int layout_warm_reminder_pop = 2131558685;
        public static int popup_layout = 2131558777;
        public static int video_layout_cover = 2131558792;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int back_write = 2131689472;
        public static int bottom_index_n = 2131689473;
        public static int bottom_index_y = 2131689474;
        public static int bottom_me_n = 2131689475;
        public static int bottom_me_y = 2131689476;
        public static int bottom_study_n = 2131689477;
        public static int bottom_study_y = 2131689478;
        public static int bottom_video_n = 2131689479;
        public static int bottom_video_y = 2131689480;
        public static int check_n = 2131689481;
        public static int check_y = 2131689482;
        public static int close = 2131689483;
        public static int delete = 2131689484;
        public static int down = 2131689485;
        public static int enter = 2131689486;
        public static int group = 2131689487;
        public static int group10 = 2131689488;
        public static int guide = 2131689489;
        public static int guide1 = 2131689490;
        public static int guide2 = 2131689491;
        public static int ic_back = 2131689492;
        public static int ic_collect = 2131689493;
        public static int ic_exam = 2131689494;
        public static int ic_grade = 2131689495;
        public static int ic_launcher = 2131689496;
        public static int ic_launcher_round = 2131689497;
        public static int ic_question_bank = 2131689498;
        public static int ic_wrong_question = 2131689501;
        public static int icon_about = 2131689502;
        public static int icon_back = 2131689503;
        public static int icon_enter = 2131689504;
        public static int icon_feed_back = 2131689505;
        public static int icon_privacy = 2131689506;
        public static int icon_record = 2131689507;
        public static int icon_user = 2131689508;
        public static int image21 = 2131689509;
        public static int image27 = 2131689510;
        public static int image28 = 2131689511;
        public static int image29 = 2131689512;
        public static int image30 = 2131689513;
        public static int image31 = 2131689514;
        public static int image32 = 2131689515;
        public static int image33 = 2131689516;
        public static int image34 = 2131689517;
        public static int image35 = 2131689518;
        public static int image36 = 2131689519;
        public static int image37 = 2131689520;
        public static int image38 = 2131689521;
        public static int image39 = 2131689522;
        public static int image40 = 2131689523;
        public static int image41 = 2131689524;
        public static int image42 = 2131689525;
        public static int image43 = 2131689526;
        public static int image44 = 2131689527;
        public static int image45 = 2131689528;
        public static int image46 = 2131689529;
        public static int image47 = 2131689530;
        public static int image_24 = 2131689531;
        public static int image_25 = 2131689532;
        public static int image_26 = 2131689533;
        public static int index1 = 2131689534;
        public static int index2 = 2131689535;
        public static int index3 = 2131689536;
        public static int index4 = 2131689537;
        public static int index5 = 2131689538;
        public static int local = 2131689541;
        public static int logo = 2131689542;
        public static int logo_hw = 2131689543;
        public static int right_enter = 2131689547;
        public static int shield = 2131689548;
        public static int study1 = 2131689549;
        public static int study10 = 2131689550;
        public static int study11 = 2131689551;
        public static int study12 = 2131689552;
        public static int study13 = 2131689553;
        public static int study14 = 2131689554;
        public static int study15 = 2131689555;
        public static int study16 = 2131689556;
        public static int study2 = 2131689557;
        public static int study3 = 2131689558;
        public static int study4 = 2131689559;
        public static int study5 = 2131689560;
        public static int study6 = 2131689561;
        public static int study7 = 2131689562;
        public static int study8 = 2131689563;
        public static int study9 = 2131689564;
        public static int traffic1 = 2131689565;
        public static int traffic3 = 2131689566;
        public static int traffic4 = 2131689567;
        public static int traffic5 = 2131689568;
        public static int traffic6 = 2131689569;
        public static int traffic7 = 2131689570;
        public static int vector2 = 2131689571;
        public static int voice = 2131689572;
        public static int voice1 = 2131689573;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886109;
        public static int record_number = 2131886477;

        private string() {
        }
    }

    public static final class style {
        public static int BottomSheetDialog = 2131951900;
        public static int CheckBox = 2131951908;
        public static int CustomDialog = 2131951910;
        public static int GuideProgressBarHorizontal = 2131951956;
        public static int MyEditText = 2131951979;
        public static int ProgressBarHorizontal = 2131951995;
        public static int Theme_Huoqiu = 2131952242;
        public static int bottomSheetStyleWrapper = 2131952816;
        public static int negativeBtnstyle = 2131952824;
        public static int positiveBtnStyle = 2131952826;

        private style() {
        }
    }

    public static final class styleable {
        public static int ArcImageView_arcHeight;
        public static int ArcView_arcHeight;
        public static int ArcView_bgColor = 1;
        public static int CircleProgressBar_circle_ring_background_color;
        public static int CircleProgressBar_circle_ring_foreground_color = 1;
        public static int CircleProgressBar_circle_ring_text = 2;
        public static int CircleProgressBar_circle_ring_text_color = 3;
        public static int CircleProgressBar_circle_ring_unit = 4;
        public static int CircleProgressBar_circle_ring_values_color = 5;
        public static int CircleProgressBar_circle_ring_width = 6;
        public static int[] ArcImageView = {R.attr.arcHeight};
        public static int[] ArcView = {R.attr.arcHeight, R.attr.bgColor};
        public static int[] CircleProgressBar = {R.attr.circle_ring_background_color, R.attr.circle_ring_foreground_color, R.attr.circle_ring_text, R.attr.circle_ring_text_color, R.attr.circle_ring_unit, R.attr.circle_ring_values_color, R.attr.circle_ring_width};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;

        private xml() {
        }
    }
}
