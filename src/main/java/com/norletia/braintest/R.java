package com.norletia.braintest;

public final class R {

    public static final class array {
        public static final int achievements = 2131034112;
        public static final int descriptions = 2131034113;
        public static final int suffixes = 2131034114;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonSize = 2130771974;
        public static final int circleCrop = 2130771973;
        public static final int colorScheme = 2130771975;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
        public static final int scopeUris = 2130771976;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099664;
        public static final int common_google_signin_btn_text_dark_default = 2131099648;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099649;
        public static final int common_google_signin_btn_text_dark_focused = 2131099650;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099651;
        public static final int common_google_signin_btn_text_light = 2131099665;
        public static final int common_google_signin_btn_text_light_default = 2131099652;
        public static final int common_google_signin_btn_text_light_disabled = 2131099653;
        public static final int common_google_signin_btn_text_light_focused = 2131099654;
        public static final int common_google_signin_btn_text_light_pressed = 2131099655;
        public static final int common_plus_signin_btn_text_dark = 2131099666;
        public static final int common_plus_signin_btn_text_dark_default = 2131099656;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131099657;
        public static final int common_plus_signin_btn_text_dark_focused = 2131099658;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131099659;
        public static final int common_plus_signin_btn_text_light = 2131099667;
        public static final int common_plus_signin_btn_text_light_default = 2131099660;
        public static final int common_plus_signin_btn_text_light_disabled = 2131099661;
        public static final int common_plus_signin_btn_text_light_focused = 2131099662;
        public static final int common_plus_signin_btn_text_light_pressed = 2131099663;
    }

    public static final class drawable {
        public static final int antkiller = 2130837504;
        public static final int aquabutton = 2130837505;
        public static final int boy = 2130837506;
        public static final int brain1 = 2130837507;
        public static final int bubbleicon = 2130837508;
        public static final int candyicon = 2130837509;
        public static final int clock1 = 2130837510;
        public static final int clock2 = 2130837511;
        public static final int clock3 = 2130837512;
        public static final int common_full_open_on_phone = 2130837513;
        public static final int common_google_signin_btn_icon_dark = 2130837514;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837515;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837516;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837517;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837518;
        public static final int common_google_signin_btn_icon_light = 2130837519;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837520;
        public static final int common_google_signin_btn_icon_light_focused = 2130837521;
        public static final int common_google_signin_btn_icon_light_normal = 2130837522;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837523;
        public static final int common_google_signin_btn_text_dark = 2130837524;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837525;
        public static final int common_google_signin_btn_text_dark_focused = 2130837526;
        public static final int common_google_signin_btn_text_dark_normal = 2130837527;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837528;
        public static final int common_google_signin_btn_text_light = 2130837529;
        public static final int common_google_signin_btn_text_light_disabled = 2130837530;
        public static final int common_google_signin_btn_text_light_focused = 2130837531;
        public static final int common_google_signin_btn_text_light_normal = 2130837532;
        public static final int common_google_signin_btn_text_light_pressed = 2130837533;
        public static final int common_ic_googleplayservices = 2130837534;
        public static final int common_plus_signin_btn_icon_dark = 2130837535;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837536;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837537;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837538;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837539;
        public static final int common_plus_signin_btn_icon_light = 2130837540;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837541;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837542;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837543;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837544;
        public static final int common_plus_signin_btn_text_dark = 2130837545;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837546;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837547;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837548;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837549;
        public static final int common_plus_signin_btn_text_light = 2130837550;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837551;
        public static final int common_plus_signin_btn_text_light_focused = 2130837552;
        public static final int common_plus_signin_btn_text_light_normal = 2130837553;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837554;
        public static final int crossword = 2130837555;
        public static final int earthicon = 2130837556;
        public static final int einstein = 2130837557;
        public static final int einstein2 = 2130837558;
        public static final int fireworks = 2130837559;
        public static final int greenbutton = 2130837560;
        public static final int ic_launcher = 2130837561;
        public static final int minericon = 2130837562;
        public static final int monstericon = 2130837563;
        public static final int padlock = 2130837564;
        public static final int sunshine = 2130837565;
        public static final int thumbup = 2130837566;
        public static final int yellowbutton = 2130837567;
    }

    public static final class id {
        public static final int accept = 2131296285;
        public static final int adView = 2131296276;
        public static final int adjust_height = 2131296256;
        public static final int adjust_width = 2131296257;
        public static final int auto = 2131296262;
        public static final int dark = 2131296263;
        public static final int game_title = 2131296269;
        public static final int game_view = 2131296275;
        public static final int get_full = 2131296266;
        public static final int go_back = 2131296290;
        public static final int go_further = 2131296274;
        public static final int graph = 2131296282;
        public static final int gridview = 2131296265;
        public static final int help_text = 2131296284;
        public static final int help_title = 2131296283;
        public static final int icon_only = 2131296259;
        public static final int light = 2131296264;
        public static final int main_result = 2131296277;
        public static final int main_view = 2131296268;
        public static final int none = 2131296258;
        public static final int oops = 2131296281;
        public static final int percent = 2131296293;
        public static final int promo_game = 2131296294;
        public static final int quick_game = 2131296286;
        public static final int rate_placeholder = 2131296289;
        public static final int result_display = 2131296278;
        public static final int result_value = 2131296279;
        public static final int return_to_menu = 2131296267;
        public static final int score_date = 2131296291;
        public static final int score_value = 2131296292;
        public static final int scoreboard_option = 2131296296;
        public static final int scoreboard_title = 2131296295;
        public static final int see_achievements = 2131296272;
        public static final int see_more = 2131296273;
        public static final int see_progress = 2131296288;
        public static final int see_results = 2131296280;
        public static final int see_scores = 2131296271;
        public static final int standard = 2131296260;
        public static final int start_game = 2131296270;
        public static final int training = 2131296287;
        public static final int wide = 2131296261;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class layout {
        public static final int achievements = 2130903040;
        public static final int basic_menu = 2130903041;
        public static final int game = 2130903042;
        public static final int game_result = 2130903043;
        public static final int history_graph = 2130903044;
        public static final int instruction = 2130903045;
        public static final int main = 2130903046;
        public static final int menu = 2130903047;
        public static final int one_score = 2130903048;
        public static final int scoreboard = 2130903049;
    }

    public static final class string {
        public static final int accept = 2130968596;
        public static final int amazon_prefix = 2130968597;
        public static final int antgame = 2130968598;
        public static final int app_name = 2130968599;
        public static final int basegame = 2130968600;
        public static final int candygame = 2130968601;
        public static final int colorgame = 2130968602;
        public static final int comment_full_game = 2130968603;
        public static final int common_google_play_services_enable_button = 2130968576;
        public static final int common_google_play_services_enable_text = 2130968577;
        public static final int common_google_play_services_enable_title = 2130968578;
        public static final int common_google_play_services_install_button = 2130968579;
        public static final int common_google_play_services_install_text_phone = 2130968580;
        public static final int common_google_play_services_install_text_tablet = 2130968581;
        public static final int common_google_play_services_install_title = 2130968582;
        public static final int common_google_play_services_notification_ticker = 2130968583;
        public static final int common_google_play_services_unknown_issue = 2130968584;
        public static final int common_google_play_services_unsupported_text = 2130968585;
        public static final int common_google_play_services_unsupported_title = 2130968586;
        public static final int common_google_play_services_update_button = 2130968587;
        public static final int common_google_play_services_update_text = 2130968588;
        public static final int common_google_play_services_update_title = 2130968589;
        public static final int common_google_play_services_updating_text = 2130968590;
        public static final int common_google_play_services_updating_title = 2130968591;
        public static final int common_google_play_services_wear_update_text = 2130968592;
        public static final int common_open_on_phone = 2130968593;
        public static final int common_signin_button_text = 2130968594;
        public static final int common_signin_button_text_long = 2130968595;
        public static final int create_calendar_message = 2130968604;
        public static final int create_calendar_title = 2130968605;
        public static final int decline = 2130968606;
        public static final int default_web_client_id = 2130968607;
        public static final int delete_scores = 2130968608;
        public static final int earthgame = 2130968609;
        public static final int firebase_database_url = 2130968610;
        public static final int forestgame = 2130968611;
        public static final int full_game = 2130968612;
        public static final int fullgame = 2130968613;
        public static final int game_title = 2130968614;
        public static final int gcm_defaultSenderId = 2130968615;
        public static final int get_full_game = 2130968616;
        public static final int go_back = 2130968617;
        public static final int google_api_key = 2130968618;
        public static final int google_app_id = 2130968619;
        public static final int google_crash_reporting_api_key = 2130968620;
        public static final int google_prefix = 2130968621;
        public static final int google_storage_bucket = 2130968622;
        public static final int help_quick = 2130968623;
        public static final int help_text = 2130968624;
        public static final int help_title = 2130968625;
        public static final int help_training = 2130968626;
        public static final int instruction_title = 2130968627;
        public static final int mathgame = 2130968628;
        public static final int mindgame = 2130968629;
        public static final int monstergame = 2130968630;
        public static final int ok = 2130968631;
        public static final int oops = 2130968632;
        public static final int percent_sign = 2130968633;
        public static final int quick_game = 2130968634;
        public static final int rate = 2130968635;
        public static final int resutls = 2130968636;
        public static final int return_to_menu = 2130968637;
        public static final int samsung_prefix = 2130968638;
        public static final int scoreboard_option = 2130968639;
        public static final int scoreboard_title = 2130968640;
        public static final int see_achievements = 2130968641;
        public static final int see_more = 2130968642;
        public static final int see_progress = 2130968643;
        public static final int see_results = 2130968644;
        public static final int see_scores = 2130968645;
        public static final int settings = 2130968646;
        public static final int slideme_prefix = 2130968647;
        public static final int start_game = 2130968648;
        public static final int store_picture_message = 2130968649;
        public static final int store_picture_title = 2130968650;
        public static final int training = 2130968651;
        public static final int try_newgame = 2130968652;
        public static final int your_score = 2130968653;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131230720;
        public static final int Theme_Transparent = 2131230721;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {2130771971, 2130771972, 2130771973};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {2130771974, 2130771975, 2130771976};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
