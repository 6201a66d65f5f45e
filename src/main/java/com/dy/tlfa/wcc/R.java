package com.dy.tlfa.wcc;

/**
 * Application-level resource IDs for com.dy.tlfa.wcc.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int slide_bg = 2130903876;
        public static final int slide_orientation = 2130903877;
        public static final int slide_percent = 2130903878;
        public static final int slide_selected_color = 2130903879;
        public static final int slide_tab_color = 2130903880;
        public static final int slide_tab_width = 2130903881;
        public static final int stroke_color = 2130903937;
        public static final int stroke_width = 2130903938;
        public static final int test_bg_color = 2130903990;
    }

    public static final class color {
        private color() {
        }

        public static final int bg_gallery_preview = 2131034145;
        public static final int bg_preview_right = 2131034146;
        public static final int bg_three_choice_one = 2131034147;
        public static final int black = 2131034148;
        public static final int brightness_bg = 2131034155;
        public static final int brightness_stroke_color = 2131034156;
        public static final int company_bg = 2131034164;
        public static final int company_bg_stroke = 2131034165;
        public static final int easy_photos_bg_dialog_loading = 2131034208;
        public static final int ic_launcher_mstnv256i_background = 2131034215;
        public static final int preview_cut_line = 2131034307;
        public static final int purple_200 = 2131034316;
        public static final int purple_500 = 2131034317;
        public static final int purple_700 = 2131034318;
        public static final int restore_bg = 2131034320;
        public static final int restore_tv_color = 2131034321;
        public static final int teal_200 = 2131034335;
        public static final int teal_700 = 2131034336;
        public static final int transparent_easy_photos = 2131034341;
        public static final int white = 2131034342;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int common_margin = 2131099738;
        public static final int dimen_0dp = 2131099795;
        public static final int dimen_100dp = 2131099796;
        public static final int dimen_101dp = 2131099797;
        public static final int dimen_102dp = 2131099798;
        public static final int dimen_103dp = 2131099799;
        public static final int dimen_104dp = 2131099800;
        public static final int dimen_105dp = 2131099801;
        public static final int dimen_106dp = 2131099802;
        public static final int dimen_107dp = 2131099803;
        public static final int dimen_108dp = 2131099804;
        public static final int dimen_109dp = 2131099805;
        public static final int dimen_10dp = 2131099806;
        public static final int dimen_10sp = 2131099807;
        public static final int dimen_110dp = 2131099808;
        public static final int dimen_111dp = 2131099809;
        public static final int dimen_112dp = 2131099810;
        public static final int dimen_113dp = 2131099811;
        public static final int dimen_114dp = 2131099812;
        public static final int dimen_115dp = 2131099813;
        public static final int dimen_116dp = 2131099814;
        public static final int dimen_117dp = 2131099815;
        public static final int dimen_118dp = 2131099816;
        public static final int dimen_119dp = 2131099817;
        public static final int dimen_11dp = 2131099818;
        public static final int dimen_11sp = 2131099819;
        public static final int dimen_120dp = 2131099820;
        public static final int dimen_121dp = 2131099821;
        public static final int dimen_122dp = 2131099822;
        public static final int dimen_123dp = 2131099823;
        public static final int dimen_124dp = 2131099824;
        public static final int dimen_125dp = 2131099825;
        public static final int dimen_126dp = 2131099826;
        public static final int dimen_127dp = 2131099827;
        public static final int dimen_128dp = 2131099828;
        public static final int dimen_129dp = 2131099829;
        public static final int dimen_12dp = 2131099830;
        public static final int dimen_12sp = 2131099831;
        public static final int dimen_130dp = 2131099832;
        public static final int dimen_131dp = 2131099833;
        public static final int dimen_132dp = 2131099834;
        public static final int dimen_133dp = 2131099835;
        public static final int dimen_134dp = 2131099836;
        public static final int dimen_135dp = 2131099837;
        public static final int dimen_136dp = 2131099838;
        public static final int dimen_137dp = 2131099839;
        public static final int dimen_138dp = 2131099840;
        public static final int dimen_139dp = 2131099841;
        public static final int dimen_13dp = 2131099842;
        public static final int dimen_13sp = 2131099843;
        public static final int dimen_140dp = 2131099844;
        public static final int dimen_141dp = 2131099845;
        public static final int dimen_142dp = 2131099846;
        public static final int dimen_143dp = 2131099847;
        public static final int dimen_144dp = 2131099848;
        public static final int dimen_145dp = 2131099849;
        public static final int dimen_146dp = 2131099850;
        public static final int dimen_147dp = 2131099851;
        public static final int dimen_148dp = 2131099852;
        public static final int dimen_149dp = 2131099853;
        public static final int dimen_14dp = 2131099854;
        public static final int dimen_14sp = 2131099855;
        public static final int dimen_150dp = 2131099856;
        public static final int dimen_151dp = 2131099857;
        public static final int dimen_152dp = 2131099858;
        public static final int dimen_153dp = 2131099859;
        public static final int dimen_154dp = 2131099860;
        public static final int dimen_155dp = 2131099861;
        public static final int dimen_156dp = 2131099862;
        public static final int dimen_157dp = 2131099863;
        public static final int dimen_158dp = 2131099864;
        public static final int dimen_159dp = 2131099865;
        public static final int dimen_15dp = 2131099866;
        public static final int dimen_15sp = 2131099867;
        public static final int dimen_160dp = 2131099868;
        public static final int dimen_161dp = 2131099869;
        public static final int dimen_162dp = 2131099870;
        public static final int dimen_163dp = 2131099871;
        public static final int dimen_164dp = 2131099872;
        public static final int dimen_165dp = 2131099873;
        public static final int dimen_166dp = 2131099874;
        public static final int dimen_167dp = 2131099875;
        public static final int dimen_168dp = 2131099876;
        public static final int dimen_169dp = 2131099877;
        public static final int dimen_16dp = 2131099878;
        public static final int dimen_16sp = 2131099879;
        public static final int dimen_170dp = 2131099880;
        public static final int dimen_171dp = 2131099881;
        public static final int dimen_172dp = 2131099882;
        public static final int dimen_173dp = 2131099883;
        public static final int dimen_174dp = 2131099884;
        public static final int dimen_175dp = 2131099885;
        public static final int dimen_176dp = 2131099886;
        public static final int dimen_177dp = 2131099887;
        public static final int dimen_178dp = 2131099888;
        public static final int dimen_179dp = 2131099889;
        public static final int dimen_17dp = 2131099890;
        public static final int dimen_17sp = 2131099891;
        public static final int dimen_180dp = 2131099892;
        public static final int dimen_181dp = 2131099893;
        public static final int dimen_182dp = 2131099894;
        public static final int dimen_183dp = 2131099895;
        public static final int dimen_184dp = 2131099896;
        public static final int dimen_185dp = 2131099897;
        public static final int dimen_186dp = 2131099898;
        public static final int dimen_187dp = 2131099899;
        public static final int dimen_188dp = 2131099900;
        public static final int dimen_189dp = 2131099901;
        public static final int dimen_18dp = 2131099902;
        public static final int dimen_18sp = 2131099903;
        public static final int dimen_190dp = 2131099904;
        public static final int dimen_191dp = 2131099905;
        public static final int dimen_192dp = 2131099906;
        public static final int dimen_193dp = 2131099907;
        public static final int dimen_194dp = 2131099908;
        public static final int dimen_195dp = 2131099909;
        public static final int dimen_196dp = 2131099910;
        public static final int dimen_197dp = 2131099911;
        public static final int dimen_198dp = 2131099912;
        public static final int dimen_199dp = 2131099913;
        public static final int dimen_19dp = 2131099914;
        public static final int dimen_19sp = 2131099915;
        public static final int dimen_1dp = 2131099916;
        public static final int dimen_200dp = 2131099917;
        public static final int dimen_201dp = 2131099918;
        public static final int dimen_202dp = 2131099919;
        public static final int dimen_203dp = 2131099920;
        public static final int dimen_204dp = 2131099921;
        public static final int dimen_205dp = 2131099922;
        public static final int dimen_206dp = 2131099923;
        public static final int dimen_207dp = 2131099924;
        public static final int dimen_208dp = 2131099925;
        public static final int dimen_209dp = 2131099926;
        public static final int dimen_20dp = 2131099927;
        public static final int dimen_20sp = 2131099928;
        public static final int dimen_210dp = 2131099929;
        public static final int dimen_211dp = 2131099930;
        public static final int dimen_212dp = 2131099931;
        public static final int dimen_213dp = 2131099932;
        public static final int dimen_214dp = 2131099933;
        public static final int dimen_215dp = 2131099934;
        public static final int dimen_216dp = 2131099935;
        public static final int dimen_217dp = 2131099936;
        public static final int dimen_218dp = 2131099937;
        public static final int dimen_219dp = 2131099938;
        public static final int dimen_21dp = 2131099939;
        public static final int dimen_21sp = 2131099940;
        public static final int dimen_220dp = 2131099941;
        public static final int dimen_221dp = 2131099942;
        public static final int dimen_222dp = 2131099943;
        public static final int dimen_223dp = 2131099944;
        public static final int dimen_224dp = 2131099945;
        public static final int dimen_225dp = 2131099946;
        public static final int dimen_226dp = 2131099947;
        public static final int dimen_227dp = 2131099948;
        public static final int dimen_228dp = 2131099949;
        public static final int dimen_229dp = 2131099950;
        public static final int dimen_22dp = 2131099951;
        public static final int dimen_22sp = 2131099952;
        public static final int dimen_230dp = 2131099953;
        public static final int dimen_231dp = 2131099954;
        public static final int dimen_232dp = 2131099955;
        public static final int dimen_233dp = 2131099956;
        public static final int dimen_234dp = 2131099957;
        public static final int dimen_235dp = 2131099958;
        public static final int dimen_236dp = 2131099959;
        public static final int dimen_237dp = 2131099960;
        public static final int dimen_238dp = 2131099961;
        public static final int dimen_239dp = 2131099962;
        public static final int dimen_23dp = 2131099963;
        public static final int dimen_23sp = 2131099964;
        public static final int dimen_240dp = 2131099965;
        public static final int dimen_241dp = 2131099966;
        public static final int dimen_242dp = 2131099967;
        public static final int dimen_243dp = 2131099968;
        public static final int dimen_244dp = 2131099969;
        public static final int dimen_245dp = 2131099970;
        public static final int dimen_246dp = 2131099971;
        public static final int dimen_247dp = 2131099972;
        public static final int dimen_248dp = 2131099973;
        public static final int dimen_249dp = 2131099974;
        public static final int dimen_24dp = 2131099975;
        public static final int dimen_24sp = 2131099976;
        public static final int dimen_250dp = 2131099977;
        public static final int dimen_251dp = 2131099978;
        public static final int dimen_252dp = 2131099979;
        public static final int dimen_253dp = 2131099980;
        public static final int dimen_254dp = 2131099981;
        public static final int dimen_255dp = 2131099982;
        public static final int dimen_256dp = 2131099983;
        public static final int dimen_257dp = 2131099984;
        public static final int dimen_258dp = 2131099985;
        public static final int dimen_259dp = 2131099986;
        public static final int dimen_25dp = 2131099987;
        public static final int dimen_25sp = 2131099988;
        public static final int dimen_260dp = 2131099989;
        public static final int dimen_261dp = 2131099990;
        public static final int dimen_262dp = 2131099991;
        public static final int dimen_263dp = 2131099992;
        public static final int dimen_264dp = 2131099993;
        public static final int dimen_265dp = 2131099994;
        public static final int dimen_266dp = 2131099995;
        public static final int dimen_267dp = 2131099996;
        public static final int dimen_268dp = 2131099997;
        public static final int dimen_269dp = 2131099998;
        public static final int dimen_26dp = 2131099999;
        public static final int dimen_26sp = 2131100000;
        public static final int dimen_270dp = 2131100001;
        public static final int dimen_271dp = 2131100002;
        public static final int dimen_272dp = 2131100003;
        public static final int dimen_273dp = 2131100004;
        public static final int dimen_274dp = 2131100005;
        public static final int dimen_275dp = 2131100006;
        public static final int dimen_276dp = 2131100007;
        public static final int dimen_277dp = 2131100008;
        public static final int dimen_278dp = 2131100009;
        public static final int dimen_279dp = 2131100010;
        public static final int dimen_27dp = 2131100011;
        public static final int dimen_27sp = 2131100012;
        public static final int dimen_280dp = 2131100013;
        public static final int dimen_281dp = 2131100014;
        public static final int dimen_282dp = 2131100015;
        public static final int dimen_283dp = 2131100016;
        public static final int dimen_284dp = 2131100017;
        public static final int dimen_285dp = 2131100018;
        public static final int dimen_286dp = 2131100019;
        public static final int dimen_287dp = 2131100020;
        public static final int dimen_288dp = 2131100021;
        public static final int dimen_289dp = 2131100022;
        public static final int dimen_28dp = 2131100023;
        public static final int dimen_28sp = 2131100024;
        public static final int dimen_290dp = 2131100025;
        public static final int dimen_291dp = 2131100026;
        public static final int dimen_292dp = 2131100027;
        public static final int dimen_293dp = 2131100028;
        public static final int dimen_294dp = 2131100029;
        public static final int dimen_295dp = 2131100030;
        public static final int dimen_296dp = 2131100031;
        public static final int dimen_297dp = 2131100032;
        public static final int dimen_298dp = 2131100033;
        public static final int dimen_299dp = 2131100034;
        public static final int dimen_29dp = 2131100035;
        public static final int dimen_29sp = 2131100036;
        public static final int dimen_2dp = 2131100037;
        public static final int dimen_300dp = 2131100038;
        public static final int dimen_301dp = 2131100039;
        public static final int dimen_302dp = 2131100040;
        public static final int dimen_303dp = 2131100041;
        public static final int dimen_304dp = 2131100042;
        public static final int dimen_305dp = 2131100043;
        public static final int dimen_306dp = 2131100044;
        public static final int dimen_307dp = 2131100045;
        public static final int dimen_308dp = 2131100046;
        public static final int dimen_309dp = 2131100047;
        public static final int dimen_30dp = 2131100048;
        public static final int dimen_30sp = 2131100049;
        public static final int dimen_310dp = 2131100050;
        public static final int dimen_311dp = 2131100051;
        public static final int dimen_312dp = 2131100052;
        public static final int dimen_313dp = 2131100053;
        public static final int dimen_314dp = 2131100054;
        public static final int dimen_315dp = 2131100055;
        public static final int dimen_316dp = 2131100056;
        public static final int dimen_317dp = 2131100057;
        public static final int dimen_318dp = 2131100058;
        public static final int dimen_319dp = 2131100059;
        public static final int dimen_31dp = 2131100060;
        public static final int dimen_320dp = 2131100061;
        public static final int dimen_321dp = 2131100062;
        public static final int dimen_322dp = 2131100063;
        public static final int dimen_323dp = 2131100064;
        public static final int dimen_324dp = 2131100065;
        public static final int dimen_325dp = 2131100066;
        public static final int dimen_326dp = 2131100067;
        public static final int dimen_327dp = 2131100068;
        public static final int dimen_328dp = 2131100069;
        public static final int dimen_329dp = 2131100070;
        public static final int dimen_32dp = 2131100071;
        public static final int dimen_32sp = 2131100072;
        public static final int dimen_330dp = 2131100073;
        public static final int dimen_331dp = 2131100074;
        public static final int dimen_332dp = 2131100075;
        public static final int dimen_333dp = 2131100076;
        public static final int dimen_334dp = 2131100077;
        public static final int dimen_335dp = 2131100078;
        public static final int dimen_336dp = 2131100079;
        public static final int dimen_337dp = 2131100080;
        public static final int dimen_338dp = 2131100081;
        public static final int dimen_339dp = 2131100082;
        public static final int dimen_33dp = 2131100083;
        public static final int dimen_340dp = 2131100084;
        public static final int dimen_341dp = 2131100085;
        public static final int dimen_342dp = 2131100086;
        public static final int dimen_343dp = 2131100087;
        public static final int dimen_344dp = 2131100088;
        public static final int dimen_345dp = 2131100089;
        public static final int dimen_346dp = 2131100090;
        public static final int dimen_347dp = 2131100091;
        public static final int dimen_348dp = 2131100092;
        public static final int dimen_349dp = 2131100093;
        public static final int dimen_34dp = 2131100094;
        public static final int dimen_34sp = 2131100095;
        public static final int dimen_350dp = 2131100096;
        public static final int dimen_351dp = 2131100097;
        public static final int dimen_352dp = 2131100098;
        public static final int dimen_353dp = 2131100099;
        public static final int dimen_354dp = 2131100100;
        public static final int dimen_355dp = 2131100101;
        public static final int dimen_356dp = 2131100102;
        public static final int dimen_357dp = 2131100103;
        public static final int dimen_358dp = 2131100104;
        public static final int dimen_359dp = 2131100105;
        public static final int dimen_35dp = 2131100106;
        public static final int dimen_360dp = 2131100107;
        public static final int dimen_365dp = 2131100108;
        public static final int dimen_36dp = 2131100109;
        public static final int dimen_36sp = 2131100110;
        public static final int dimen_370dp = 2131100111;
        public static final int dimen_37dp = 2131100112;
        public static final int dimen_38dp = 2131100113;
        public static final int dimen_38sp = 2131100114;
        public static final int dimen_39dp = 2131100115;
        public static final int dimen_3dp = 2131100116;
        public static final int dimen_400dp = 2131100117;
        public static final int dimen_40dp = 2131100118;
        public static final int dimen_40sp = 2131100119;
        public static final int dimen_410dp = 2131100120;
        public static final int dimen_41dp = 2131100121;
        public static final int dimen_422dp = 2131100122;
        public static final int dimen_42dp = 2131100123;
        public static final int dimen_42sp = 2131100124;
        public static final int dimen_43dp = 2131100125;
        public static final int dimen_44dp = 2131100126;
        public static final int dimen_44sp = 2131100127;
        public static final int dimen_45dp = 2131100128;
        public static final int dimen_46dp = 2131100129;
        public static final int dimen_46sp = 2131100130;
        public static final int dimen_472dp = 2131100131;
        public static final int dimen_47dp = 2131100132;
        public static final int dimen_48dp = 2131100133;
        public static final int dimen_48sp = 2131100134;
        public static final int dimen_49dp = 2131100135;
        public static final int dimen_4dp = 2131100136;
        public static final int dimen_500dp = 2131100137;
        public static final int dimen_50dp = 2131100138;
        public static final int dimen_50sp = 2131100139;
        public static final int dimen_51dp = 2131100140;
        public static final int dimen_52dp = 2131100141;
        public static final int dimen_53dp = 2131100142;
        public static final int dimen_54dp = 2131100143;
        public static final int dimen_55dp = 2131100144;
        public static final int dimen_56dp = 2131100145;
        public static final int dimen_57dp = 2131100146;
        public static final int dimen_58dp = 2131100147;
        public static final int dimen_59dp = 2131100148;
        public static final int dimen_5dp = 2131100149;
        public static final int dimen_600dp = 2131100150;
        public static final int dimen_60dp = 2131100151;
        public static final int dimen_61dp = 2131100152;
        public static final int dimen_62dp = 2131100153;
        public static final int dimen_63dp = 2131100154;
        public static final int dimen_64dp = 2131100155;
        public static final int dimen_65dp = 2131100156;
        public static final int dimen_66dp = 2131100157;
        public static final int dimen_67dp = 2131100158;
        public static final int dimen_68dp = 2131100159;
        public static final int dimen_69dp = 2131100160;
        public static final int dimen_6dp = 2131100161;
        public static final int dimen_6sp = 2131100162;
        public static final int dimen_70dp = 2131100163;
        public static final int dimen_71dp = 2131100164;
        public static final int dimen_720dp = 2131100165;
        public static final int dimen_72dp = 2131100166;
        public static final int dimen_73dp = 2131100167;
        public static final int dimen_74dp = 2131100168;
        public static final int dimen_75dp = 2131100169;
        public static final int dimen_76dp = 2131100170;
        public static final int dimen_77dp = 2131100171;
        public static final int dimen_78dp = 2131100172;
        public static final int dimen_79dp = 2131100173;
        public static final int dimen_7dp = 2131100174;
        public static final int dimen_7sp = 2131100175;
        public static final int dimen_80dp = 2131100176;
        public static final int dimen_81dp = 2131100177;
        public static final int dimen_82dp = 2131100178;
        public static final int dimen_83dp = 2131100179;
        public static final int dimen_84dp = 2131100180;
        public static final int dimen_85dp = 2131100181;
        public static final int dimen_86dp = 2131100182;
        public static final int dimen_87dp = 2131100183;
        public static final int dimen_88dp = 2131100184;
        public static final int dimen_89dp = 2131100185;
        public static final int dimen_8dp = 2131100186;
        public static final int dimen_8sp = 2131100187;
        public static final int dimen_90dp = 2131100188;
        public static final int dimen_91dp = 2131100189;
        public static final int dimen_92dp = 2131100190;
        public static final int dimen_93dp = 2131100191;
        public static final int dimen_94dp = 2131100192;
        public static final int dimen_95dp = 2131100193;
        public static final int dimen_96dp = 2131100194;
        public static final int dimen_97dp = 2131100195;
        public static final int dimen_98dp = 2131100196;
        public static final int dimen_99dp = 2131100197;
        public static final int dimen_9dp = 2131100198;
        public static final int dimen_9sp = 2131100199;
        public static final int fab_margin = 2131100202;
        public static final int nav_header_height = 2131100446;
        public static final int nav_header_vertical_spacing = 2131100447;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int arrow_up_green_compass = 2131165270;
        public static final int bg_company = 2131165273;
        public static final int bg_cover_txt = 2131165281;
        public static final int bg_dialog_loading_easy_photos = 2131165274;
        public static final int bg_gallery_display = 2131165275;
        public static final int bg_item_right_selector = 2131165276;
        public static final int bg_ll_brightness = 2131165277;
        public static final int bg_pop_temp_trace = 2131165278;
        public static final int bg_setting_language_toggle = 2131165279;
        public static final int bg_tv_restore_screen_scale = 2131165280;
        public static final int compass_red = 2131165289;
        public static final int compass_test = 2131165290;
        public static final int ic_compass_preview = 2131165300;
        public static final int ic_launcher_background = 2131165302;
        public static final int ic_launcher_foreground = 2131165303;
        public static final int ic_main_gallery_bt_all_media_select = 2131165304;
        public static final int ic_main_gallery_bt_all_media_unselect = 2131165305;
        public static final int ic_main_gallery_bt_delete_select = 2131165306;
        public static final int ic_main_gallery_bt_delete_unselect = 2131165307;
        public static final int ic_main_gallery_bt_image_select = 2131165308;
        public static final int ic_main_gallery_bt_image_unselect = 2131165309;
        public static final int ic_main_gallery_bt_video_select = 2131165310;
        public static final int ic_main_gallery_bt_video_unselect = 2131165311;
        public static final int ic_page_left = 2131165316;
        public static final int ic_page_right = 2131165317;
        public static final int ic_preview_company_detail_select = 2131165319;
        public static final int ic_preview_company_detail_unselect = 2131165320;
        public static final int ic_preview_gallery_select = 2131165321;
        public static final int ic_preview_gallery_unselect = 2131165322;
        public static final int ic_preview_palette_select = 2131165323;
        public static final int ic_preview_palette_unselect = 2131165324;
        public static final int ic_preview_photograph_select = 2131165325;
        public static final int ic_preview_photograph_unselect = 2131165326;
        public static final int ic_preview_preview_setting_select = 2131165327;
        public static final int ic_preview_preview_setting_unselect = 2131165328;
        public static final int ic_preview_record_close = 2131165329;
        public static final int ic_preview_record_open = 2131165330;
        public static final int ic_preview_setting_select = 2131165331;
        public static final int ic_preview_setting_unselect = 2131165332;
        public static final int ic_preview_temp_trace_hight_select = 2131165333;
        public static final int ic_preview_temp_trace_hight_unselect = 2131165334;
        public static final int ic_preview_temp_trace_low_select = 2131165335;
        public static final int ic_preview_temp_trace_low_unselect = 2131165336;
        public static final int ic_preview_temp_trace_select = 2131165337;
        public static final int ic_preview_temp_trace_unselect = 2131165338;
        public static final int ic_rotate_select = 2131165339;
        public static final int ic_rotate_unselect = 2131165340;
        public static final int ic_temp_trace_high = 2131165341;
        public static final int ic_temp_trace_low = 2131165342;
        public static final int monitor_main_temper_end_bg = 2131165346;
        public static final int monitor_main_temper_start_bg = 2131165345;
        public static final int progress_bar_easy_photos = 2131165376;
        public static final int selector_main_gallery_bt_all_media = 2131165377;
        public static final int selector_main_gallery_bt_delete = 2131165378;
        public static final int selector_main_gallery_bt_pic = 2131165379;
        public static final int selector_main_gallery_bt_video = 2131165380;
        public static final int selector_main_preview_company_detail = 2131165381;
        public static final int selector_main_preview_gallery = 2131165382;
        public static final int selector_main_preview_palette = 2131165383;
        public static final int selector_main_preview_photograph = 2131165384;
        public static final int selector_main_preview_preview_set = 2131165385;
        public static final int selector_main_preview_record = 2131165386;
        public static final int selector_main_preview_setting = 2131165387;
        public static final int selector_main_preview_temp_trace = 2131165388;
        public static final int selector_preview_temp_trace_high = 2131165389;
        public static final int selector_preview_temp_trace_low = 2131165390;
        public static final int selector_tools_analyse_all = 2131165391;
        public static final int selector_tools_character = 2131165392;
        public static final int selector_tools_do = 2131165393;
        public static final int selector_tools_doodle = 2131165394;
        public static final int selector_tools_undo = 2131165395;
        public static final int vector_compass1 = 2131165399;
        public static final int vector_iv_back = 2131165400;
        public static final int vector_iv_play = 2131165401;
    }

    public static final class id {
        private id() {
        }

        public static final int action_nav_album_list_to_nav_album_detail = 2131230784;
        public static final int bt_gallery_tools_all_media = 2131230814;
        public static final int bt_gallery_tools_delete = 2131230815;
        public static final int bt_gallery_tools_image = 2131230816;
        public static final int bt_gallery_tools_video = 2131230817;
        public static final int bt_main_left_company = 2131230818;
        public static final int bt_main_left_rotate = 2131230819;
        public static final int bt_main_left_setting = 2131230820;
        public static final int bt_main_right_gallery = 2131230821;
        public static final int bt_main_right_palette = 2131230822;
        public static final int bt_main_right_photograph = 2131230823;
        public static final int bt_main_right_temp_trace = 2131230824;
        public static final int bt_main_right_video = 2131230825;
        public static final int bt_show_choice_language = 2131230826;
        public static final int btnContrast = 2131230827;
        public static final int btnPreviewSetting = 2131230828;
        public static final int btnPreviewSettingDefault = 2131230829;
        public static final int cb_optimize = 2131230832;
        public static final int cb_preview_temp_trace_high = 2131230835;
        public static final int cb_preview_temp_trace_low = 2131230836;
        public static final int cl_gallery_actionbar = 2131230852;
        public static final int cl_main_center_content_container = 2131230853;
        public static final int cl_main_left_container = 2131230854;
        public static final int cl_main_right_container = 2131230855;
        public static final int cl_photo_detail_right_tools = 2131230856;
        public static final int cl_photo_doodle_content = 2131230857;
        public static final int cut_line_seekbar_tools = 2131230876;
        public static final int cutline_redo_do = 2131230877;
        public static final int doodleView = 2131230905;
        public static final int doodle_size_select = 2131230911;
        public static final int edit_color_pick = 2131230924;
        public static final int fragmentContainerView2 = 2131230945;
        public static final int gl_left_1 = 2131230949;
        public static final int gl_left_2 = 2131230950;
        public static final int gl_left_3 = 2131230951;
        public static final int gl_left_4 = 2131230952;
        public static final int gl_left_5 = 2131230953;
        public static final int gl_pop_company_left = 2131230954;
        public static final int gl_pop_palette_1 = 2131230955;
        public static final int gl_pop_palette_2 = 2131230956;
        public static final int gl_pop_palette_3 = 2131230957;
        public static final int gl_pop_palette_4 = 2131230958;
        public static final int gl_pop_palette_5 = 2131230959;
        public static final int gl_pop_palette_6 = 2131230960;
        public static final int gl_pop_preview_set_left = 2131230961;
        public static final int gl_pop_preview_set_left_sb = 2131230962;
        public static final int gl_pop_preview_set_right = 2131230963;
        public static final int gl_pop_setting_horizontal_end = 2131230964;
        public static final int gl_pop_setting_horizontal_start = 2131230965;
        public static final int gl_pop_temp_trace_1 = 2131230966;
        public static final int gl_right_1 = 2131230967;
        public static final int gl_right_2 = 2131230968;
        public static final int gl_right_3 = 2131230969;
        public static final int gl_right_4 = 2131230970;
        public static final int gl_right_5 = 2131230971;
        public static final int group_restore_scale = 2131230974;
        public static final int horizontal = 2131230986;
        public static final int ivImage_item_gallery_right_top_select = 2131231001;
        public static final int iv_brightness_info = 2131231002;
        public static final int iv_compass_main_center_content = 2131231003;
        public static final int iv_detail_tools_analyse = 2131231004;
        public static final int iv_detail_tools_character = 2131231005;
        public static final int iv_detail_tools_doodle = 2131231006;
        public static final int iv_do = 2131231007;
        public static final int iv_gallery_back = 2131231008;
        public static final int iv_item_gallery_list = 2131231009;
        public static final int iv_item_gallery_play = 2131231010;
        public static final int iv_left = 2131231011;
        public static final int iv_max_hot = 2131231019;
        public static final int iv_min_hot = 2131231018;
        public static final int iv_play = 2131231012;
        public static final int iv_preview_back = 2131231013;
        public static final int iv_preview_back_pdf = 2131231014;
        public static final int iv_right = 2131231015;
        public static final int iv_undo = 2131231016;
        public static final int iv_video = 2131231017;
        public static final int ll_brightness_container = 2131231030;
        public static final int ll_doodle_redo_do_container = 2131231031;
        public static final int ll_doodle_right_tools = 2131231032;
        public static final int ll_gallery_detail_back = 2131231033;
        public static final int ll_item_gallery = 2131231034;
        public static final int ll_palette_character_size_container = 2131231035;
        public static final int m_back_line = 2131231038;
        public static final int m_back_line_pdf = 2131231039;
        public static final int m_back_line_top = 2131231040;
        public static final int m_root_view = 2131231041;
        public static final int nav_album = 2131231096;
        public static final int nav_album_detail = 2131231097;
        public static final int nav_album_list = 2131231098;
        public static final int palette_layout_Baire = 2131231121;
        public static final int palette_layout_Caihong = 2131231122;
        public static final int palette_layout_Heire = 2131231123;
        public static final int palette_layout_Hongre = 2131231124;
        public static final int palette_layout_Lenglan = 2131231125;
        public static final int palette_layout_Tiehong = 2131231126;
        public static final int pdfViewPager = 2131231135;
        public static final int policyHeng = 2131231140;
        public static final int policyShu = 2131231141;
        public static final int rv_gallery_list = 2131231162;
        public static final int sbBrightness = 2131231166;
        public static final int sbContrast = 2131231167;
        public static final int sb_brightness2opt = 2131231170;
        public static final int sb_contrast2opt = 2131231171;
        public static final int sb_dde_gain2 = 2131231173;
        public static final int sb_dde_threshold2 = 2131231172;
        public static final int seek_bar_saturation = 2131231174;
        public static final int slider_brightness = 2131231196;
        public static final int slider_main_right_4palette = 2131231197;
        public static final int switch_color_bitmap_display = 2131231226;
        public static final int switch_compass_pop_setting = 2131231227;
        public static final int switch_distance_pop_setting = 2131231228;
        public static final int switch_gps_pop_setting = 2131231229;
        public static final int test_view = 2131231248;
        public static final int tv1 = 2131231282;
        public static final int tv2 = 2131231283;
        public static final int tvBrightness = 2131231284;
        public static final int tvCompanyContactUsContent = 2131231285;
        public static final int tvCompanyContactUsContentInfo = 2131231286;
        public static final int tvCompanyName = 2131231287;
        public static final int tvCompanyUserManual = 2131231288;
        public static final int tvCompanyWebsite = 2131231289;
        public static final int tvCompanyWebsiteInfo = 2131231290;
        public static final int tvMargin = 2131231291;
        public static final int tvPolicyAgree = 2131231292;
        public static final int tvPolicyContent = 2131231293;
        public static final int tvPolicyExit = 2131231294;
        public static final int tvPolicyTittle = 2131231295;
        public static final int tvVideoDuration = 2131231296;
        public static final int tv_company_company_name = 2131231297;
        public static final int tv_company_contactUs = 2131231298;
        public static final int tv_company_email = 2131231299;
        public static final int tv_company_email_info = 2131231300;
        public static final int tv_company_instructions = 2131231301;
        public static final int tv_company_soft_version = 2131231302;
        public static final int tv_company_tel = 2131231303;
        public static final int tv_company_tel_info = 2131231304;
        public static final int tv_company_website = 2131231305;
        public static final int tv_company_website_info = 2131231306;
        public static final int tv_demo_main = 2131231307;
        public static final int tv_gallery_info_actionbar = 2131231308;
        public static final int tv_level_brightness = 2131231318;
        public static final int tv_level_contrast = 2131231319;
        public static final int tv_location_main_center_content = 2131231309;
        public static final int tv_pop_setting_info_compass = 2131231310;
        public static final int tv_pop_setting_info_distance = 2131231311;
        public static final int tv_pop_setting_info_gps = 2131231312;
        public static final int tv_pop_setting_info_language = 2131231313;
        public static final int tv_privatePolicyUserAgreement = 2131231314;
        public static final int tv_recording_time = 2131231315;
        public static final int tv_restore_screen_scale = 2131231316;
        public static final int tv_title_pdf = 2131231317;
        public static final int vertical = 2131231323;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_album = 2131427356;
        public static final int activity_pdf = 2131427357;
        public static final int activity_preview = 2131427358;
        public static final int demo_main = 2131427360;
        public static final int dialog_loading_easy_photos = 2131427376;
        public static final int fragment_album_detail = 2131427383;
        public static final int fragment_album_list = 2131427384;
        public static final int item_view_gallery_list = 2131427385;
        public static final int pop_company = 2131427435;
        public static final int pop_company_dobiycn = 2131427436;
        public static final int pop_company_dobiyen = 2131427437;
        public static final int pop_company_dyt = 2131427438;
        public static final int pop_company_jms = 2131427439;
        public static final int pop_company_mileseey = 2131427440;
        public static final int pop_company_neutral = 2131427441;
        public static final int pop_company_tnv256i = 2131427442;
        public static final int pop_company_victor = 2131427443;
        public static final int pop_company_victora = 2131427444;
        public static final int pop_palette = 2131427445;
        public static final int pop_preview_setting = 2131427446;
        public static final int pop_private_policy = 2131427447;
        public static final int pop_setting = 2131427448;
        public static final int pop_temp_tools = 2131427449;
        public static final int pop_temp_trace = 2131427450;
        public static final int test = 2131427455;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_brightness = 2131492864;
        public static final int ic_item_select = 2131492865;
        public static final int ic_item_unselect = 2131492866;
        public static final int ic_launcher = 2131492867;
        public static final int ic_launcher_mstnv256i = 2131492868;
        public static final int ic_launcher_mstnv256i_foreground = 2131492869;
        public static final int ic_launcher_mstnv256i_round = 2131492870;
        public static final int ic_launcher_round = 2131492871;
        public static final int ic_launcher_tnv256i = 2131492872;
        public static final int ic_palette_choice_baire = 2131492873;
        public static final int ic_palette_choice_caihong = 2131492874;
        public static final int ic_palette_choice_heire = 2131492875;
        public static final int ic_palette_choice_hongre = 2131492876;
        public static final int ic_palette_choice_lenglan = 2131492877;
        public static final int ic_palette_choice_lvhei = 2131492878;
        public static final int ic_palette_choice_tiehong = 2131492879;
        public static final int image_loading_failed = 2131492884;
        public static final int photo_detail_tools_analyse_select = 2131492885;
        public static final int photo_detail_tools_analyse_unselect = 2131492886;
        public static final int photo_detail_tools_character_select = 2131492887;
        public static final int photo_detail_tools_character_unselect = 2131492888;
        public static final int photo_detail_tools_do_select = 2131492889;
        public static final int photo_detail_tools_do_unselect = 2131492890;
        public static final int photo_detail_tools_doodle_select = 2131492891;
        public static final int photo_detail_tools_doodle_unselect = 2131492892;
        public static final int photo_detail_tools_size_1_select = 2131492893;
        public static final int photo_detail_tools_size_1_unselect = 2131492894;
        public static final int photo_detail_tools_size_2_select = 2131492895;
        public static final int photo_detail_tools_size_2_unselect = 2131492896;
        public static final int photo_detail_tools_size_3_select = 2131492897;
        public static final int photo_detail_tools_size_3_unselect = 2131492898;
        public static final int photo_detail_tools_size_4_select = 2131492899;
        public static final int photo_detail_tools_size_4_unselect = 2131492900;
        public static final int photo_detail_tools_size_5_select = 2131492901;
        public static final int photo_detail_tools_size_5_unselect = 2131492902;
        public static final int photo_detail_tools_size_6_select = 2131492903;
        public static final int photo_detail_tools_size_6_unselect = 2131492904;
        public static final int photo_detail_tools_undo_select = 2131492905;
        public static final int photo_detail_tools_undo_unselect = 2131492906;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int nav_app = 2131558400;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755038;
        public static final int date_str = 2131755059;
        public static final int gallery = 2131755079;
        public static final int gps_cancel = 2131755080;
        public static final int gps_confirm = 2131755081;
        public static final int gps_permission_statement = 2131755082;
        public static final int gps_permission_title = 2131755083;
        public static final int intelligent_optimization = 2131755086;
        public static final int no_opt = 2131755087;
        public static final int pop_company_company_name = 2131755161;
        public static final int pop_company_contactUs = 2131755162;
        public static final int pop_company_contactUs_info = 2131755163;
        public static final int pop_company_email = 2131755164;
        public static final int pop_company_email_content = 2131755165;
        public static final int pop_company_instructions = 2131755166;
        public static final int pop_company_soft_version_info = 2131755167;
        public static final int pop_company_tel = 2131755168;
        public static final int pop_company_tel_info = 2131755169;
        public static final int pop_company_userManual_info = 2131755170;
        public static final int pop_company_webSite_info = 2131755171;
        public static final int pop_company_website = 2131755172;
        public static final int pop_setting_air_domain_nc = 2131755173;
        public static final int pop_setting_brightness = 2131755174;
        public static final int pop_setting_compass_info = 2131755175;
        public static final int pop_setting_contrast = 2131755176;
        public static final int pop_setting_dde = 2131755177;
        public static final int pop_setting_default = 2131755178;
        public static final int pop_setting_gps_info = 2131755179;
        public static final int pop_setting_hl_eliminate = 2131755180;
        public static final int pop_setting_language_info = 2131755181;
        public static final int pop_setting_range_finding_info = 2131755182;
        public static final int pop_setting_scene = 2131755183;
        public static final int pop_setting_sharpness = 2131755184;
        public static final int pop_setting_time_domain_nc = 2131755185;
        public static final int pop_setting_vl_eliminate = 2131755186;
        public static final int preview_company_detail_description = 2131755188;
        public static final int preview_gallery_button_description = 2131755189;
        public static final int preview_palette_button_description = 2131755190;
        public static final int preview_photograph_button_description = 2131755191;
        public static final int preview_record_button_description = 2131755192;
        public static final int preview_setting_button_description = 2131755193;
        public static final int preview_temp_trace_button_description = 2131755194;
        public static final int restore_screen = 2131755196;
        public static final int tvAgree = 2131755208;
        public static final int tvExit = 2131755209;
        public static final int tv_privacy_detail = 2131755214;
        public static final int userPrivatePolicyUrl = 2131755210;
        public static final int user_agreement_private_policy = 2131755211;
        public static final int user_agreement_private_policy_content = 2131755212;
        public static final int user_notice = 2131755213;
    }

    public static final class style {
        private style() {
        }

        public static final int MyTheme = 2131820787;
        public static final int Theme_DYTLF = 2131820957;
        public static final int Theme_DYTLF_AppBarOverlay = 2131820958;
        public static final int Theme_DYTLF_NoActionBar = 2131820959;
        public static final int Theme_DYTLF_PopupOverlay = 2131820960;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] GalleryInfoView = {
            2130903937,
            2130903938
        };

        public static final int GalleryInfoView_stroke_color = 0;

        public static final int GalleryInfoView_stroke_width = 1;

        public static final int[] SlideView = {
            2130903876,
            2130903877,
            2130903878,
            2130903879,
            2130903880,
            2130903881
        };

        public static final int SlideView_slide_bg = 0;

        public static final int SlideView_slide_orientation = 1;

        public static final int SlideView_slide_percent = 2;

        public static final int SlideView_slide_selected_color = 3;

        public static final int SlideView_slide_tab_color = 4;

        public static final int SlideView_slide_tab_width = 5;

        public static final int[] TestView = {
            2130903990
        };

        public static final int TestView_test_bg_color = 0;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int device_filter = 2131951618;
        public static final int file_paths = 2131951619;
    }
}
