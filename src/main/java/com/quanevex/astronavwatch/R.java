package com.quanevex.astronavwatch;

public final class R {

    private R() {
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int about_celnav = 2131165303;
        public static int coords_monitor_bg = 2131165333;
        public static int date_stepper_btn_bg = 2131165334;
        public static int logbar_button_bg = 2131165361;
        public static int sightitem_alt_button = 2131165434;
        public static int sightitem_discard_button = 2131165435;
        public static int soleil = 2131165436;

        private drawable() {
        }
    }

    public static final class id {
        public static int addSight = 2131230788;
        public static int al_datestepper = 2131230791;
        public static int al_selector_np = 2131230792;
        public static int al_star_back = 2131230793;
        public static int al_star_date = 2131230794;
        public static int al_star_ltransit = 2131230795;
        public static int al_star_next = 2131230796;
        public static int al_star_riseamp = 2131230797;
        public static int al_star_rising = 2131230798;
        public static int al_star_setting = 2131230799;
        public static int al_star_utransit = 2131230800;
        public static int al_starpicker = 2131230801;
        public static int al_ut_table = 2131230802;
        public static int almenu_moon = 2131230806;
        public static int almenu_planet = 2131230807;
        public static int almenu_star = 2131230808;
        public static int almenu_sun = 2131230809;
        public static int alt_picker_deg = 2131230810;
        public static int alt_picker_min = 2131230811;
        public static int alt_res_stepper = 2131230812;
        public static int alt_resolution_picker = 2131230813;
        public static int altitude_picker = 2131230814;
        public static int aries_caption = 2131230819;
        public static int benchmarkField = 2131230830;
        public static int camsight_edit_dip = 2131230835;
        public static int camsight_edit_ie = 2131230836;
        public static int camsight_subcategory_picker = 2131230837;
        public static int category_picker = 2131230839;
        public static int closePanel = 2131230855;
        public static int clr_sights = 2131230856;
        public static int coords_monitor = 2131230865;
        public static int course = 2131230868;
        public static int course_np = 2131230869;
        public static int dip_confirm_height = 2131230888;
        public static int ds_datelabel = 2131230901;
        public static int ds_nextday = 2131230902;
        public static int ds_previousday = 2131230903;
        public static int dt_confirm_edit_date = 2131230904;
        public static int dt_confirm_edit_dip = 2131230905;
        public static int dt_confirm_edit_ie = 2131230906;
        public static int dt_confirm_edit_ut = 2131230907;
        public static int enter_dip_distance = 2131230920;
        public static int enter_dip_height = 2131230921;
        public static int enter_speed = 2131230922;
        public static int ewButton = 2131230924;
        public static int feetRadioButton = 2131230929;
        public static int feetVsMetersRadioPair = 2131230930;
        public static int fixDiscard = 2131230940;
        public static int fix_coverage = 2131230941;
        public static int fix_intercept = 2131230942;
        public static int fix_pos = 2131230943;
        public static int fragment_container = 2131230948;
        public static int horizonRadioButton = 2131230964;
        public static int horizonview = 2131230965;
        public static int ie_deg = 2131230969;
        public static int ie_min = 2131230970;
        public static int ie_sign = 2131230971;
        public static int kmRadioButton = 2131230984;
        public static int kmhRadioButton = 2131230985;
        public static int knots = 2131230986;
        public static int knotsRadioButton = 2131230987;
        public static int knotsVsKmhRadioPair = 2131230988;
        public static int lastFixLatLong = 2131230990;
        public static int lastFixTime = 2131230991;
        public static int lat_deg = 2131230992;
        public static int lat_min = 2131230993;
        public static int lmtRB = 2131231004;
        public static int logPanel = 2131231005;
        public static int long_deg = 2131231006;
        public static int long_min = 2131231007;
        public static int mainbar_abbs = 2131231009;
        public static int mainbar_about = 2131231010;
        public static int mainbar_ap = 2131231011;
        public static int mainbar_getting_started = 2131231012;
        public static int mainbar_google_maps = 2131231013;
        public static int mainbar_mode = 2131231014;
        public static int mainbar_nonpremium_almanac = 2131231015;
        public static int mainbar_upgrade = 2131231016;
        public static int metersRadioButton = 2131231042;
        public static int moon_caption = 2131231051;
        public static int nmRadioButton = 2131231085;
        public static int nmVsKmRadioPair = 2131231086;
        public static int nsButton = 2131231093;
        public static int oneMonthSubscribe = 2131231096;
        public static int oneYearSubscribe = 2131231097;
        public static int openPanel = 2131231098;
        public static int rc_Hc = 2131231134;
        public static int rc_Ho = 2131231135;
        public static int rc_Hs = 2131231136;
        public static int rc_dip_arcmins = 2131231137;
        public static int rc_dip_label = 2131231138;
        public static int rc_ie_arcmins = 2131231139;
        public static int rc_ie_line = 2131231140;
        public static int rc_parallax = 2131231141;
        public static int rc_parallax_line = 2131231142;
        public static int rc_refraction = 2131231143;
        public static int rc_semidiameter = 2131231144;
        public static int rc_semidiameter_line = 2131231145;
        public static int shortRadioButton = 2131231178;
        public static int sight_azimuth = 2131231183;
        public static int sight_discard = 2131231184;
        public static int sight_expanded = 2131231185;
        public static int sight_intercept = 2131231186;
        public static int sight_name = 2131231187;
        public static int sight_review = 2131231188;
        public static int sight_timestamp = 2131231189;
        public static int sightsView = 2131231190;
        public static int sun_caption = 2131231219;
        public static int trig_cos = 2131231269;
        public static int trig_hav = 2131231270;
        public static int trig_logcos = 2131231271;
        public static int trig_loghav = 2131231272;
        public static int trigangle_picker = 2131231273;
        public static int trigangle_picker_deg = 2131231274;
        public static int trigangle_picker_ff = 2131231275;
        public static int trigangle_picker_min = 2131231276;
        public static int twilight = 2131231277;
        public static int utRB = 2131231283;
        public static int utVsLmt = 2131231284;
        public static int ut_hr = 2131231285;
        public static int ut_min = 2131231286;
        public static int ut_sec = 2131231287;
        public static int utc = 2131231288;

        private id() {
        }
    }

    public static final class layout {
        public static int abbrs = 2131427328;
        public static int about = 2131427357;
        public static int activity_main = 2131427358;
        public static int al_selector = 2131427359;
        public static int al_star = 2131427360;
        public static int almanac_dialog = 2131427361;
        public static int altitude_picker = 2131427362;
        public static int altitude_resolution_dialog = 2131427363;
        public static int altitudes_review = 2131427364;
        public static int assumed_position = 2131427365;
        public static int body_captions = 2131427366;
        public static int camsight_confirm_dialog = 2131427367;
        public static int camsight_dialog = 2131427368;
        public static int course_edit = 2131427369;
        public static int date_stepper = 2131427371;
        public static int datetime_confirm = 2131427372;
        public static int dip_confirm = 2131427388;
        public static int dip_distance_edit = 2131427389;
        public static int dip_height_edit = 2131427390;
        public static int fix_dialog = 2131427391;
        public static int fix_ticket = 2131427392;
        public static int horizon_fragment = 2131427393;
        public static int index_error_dialog = 2131427396;
        public static int intercepts_fragment = 2131427397;
        public static int knots_edit = 2131427398;
        public static int log_panel = 2131427399;
        public static int sight_dialog = 2131427460;
        public static int sight_item = 2131427461;
        public static int time_labels = 2131427463;
        public static int trigangle_picker = 2131427464;
        public static int trigtables = 2131427465;
        public static int upgrade_dialog = 2131427466;
        public static int ut_edit_dialog = 2131427467;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131558400;
        public static int menu_main_premium = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int add = 2131623936;
        public static int ap = 2131623937;
        public static int aries = 2131623938;
        public static int body_jupiter = 2131623939;
        public static int body_mars = 2131623940;
        public static int body_moon = 2131623941;
        public static int body_saturn = 2131623942;
        public static int body_star = 2131623943;
        public static int body_sun = 2131623944;
        public static int body_venus = 2131623945;
        public static int calculator = 2131623946;
        public static int celnav_app = 2131623947;
        public static int celnav_app_bk = 2131623948;
        public static int celnav_app_bk2 = 2131623949;
        public static int close_cross = 2131623950;
        public static int compass_north = 2131623951;
        public static int discard = 2131623952;
        public static int hand_pointing = 2131623953;
        public static int log = 2131623954;
        public static int logbook = 2131623955;
        public static int next = 2131623956;
        public static int pencil = 2131623957;
        public static int prev = 2131623958;
        public static int resolution = 2131623959;
        public static int sextant = 2131623960;
        public static int sights_log = 2131623961;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int yale_bsc_mag600_5028entries = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static int AP = 2131820544;
        public static int MODE = 2131820545;
        public static int Moon = 2131820546;
        public static int Planet = 2131820547;
        public static int Star = 2131820548;
        public static int Sun = 2131820549;
        public static int about = 2131820577;
        public static int almanac = 2131820578;
        public static int app_name = 2131820580;
        public static int btn_ok = 2131820588;
        public static int cp_east = 2131820618;
        public static int cp_north = 2131820619;
        public static int cp_northeast = 2131820620;
        public static int cp_northwest = 2131820621;
        public static int cp_south = 2131820622;
        public static int cp_southeast = 2131820623;
        public static int cp_southwest = 2131820624;
        public static int cp_west = 2131820625;
        public static int getting_started = 2131820631;
        public static int mainbar_abbs = 2131820651;
        public static int mainbar_trigtables = 2131820652;
        public static int mainbar_upgrade = 2131820653;
        public static int view_ap_in_google_maps = 2131820750;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131886091;
        public static int AppTheme = 2131886092;

        private style() {
        }
    }
}
