/*
 * Gathers string keys shared across the app. These are image optimization parameter names, and SP
 * keys and SP names for doodle and text paint settings, language, compass, GPS and palette data.
 * It also holds a gallery display path key, a media folder name, the parts of a palette asset file
 * name, and build flavor names. The private constructor makes INSTANCE the only object.
 */
package com.dy.tlfa.baselib.constant;

public final class Constants {
    /**
     * Every field is static, so this instance carries no data of its own.
     */
    public static final Constants INSTANCE = new Constants();

    public static final String IMAGE_OPTIMIZE_Scene = "scene";
    public static final String IMAGE_OPTIMIZE_DDE = "dde";
    public static final String IMAGE_OPTIMIZE_CONTRAST = "contrast";
    public static final String IMAGE_OPTIMIZE_BRIGHTNESS = "brightness";
    /**
     * Doodle and text settings each use four keys: size, size index, color percent and color
     * value.
     */
    public static final String DOODLE_SP_PAINT_SIZE = "doodle_paint_size";
    public static final String DOODLE_SP_COLOR_PERCENT = "doodle_color_percent";
    public static final String DOODLE_SP_PAINT_SIZE_INDEX = "doodle_paint_size_index";
    public static final String DOODLE_SP_COLOR_VALUE = "doodle_color_value";
    public static final String TEXT_SP_PAINT_SIZE = "text_paint_size";
    public static final String TEXT_SP_COLOR_PERCENT = "text_color_percent";
    public static final String TEXT_SP_PAINT_SIZE_INDEX = "text_paint_size_index";
    public static final String TEXT_SP_COLOR_VALUE = "text_color_value";
    /**
     * More image optimization keys, continuing the set at the top.
     */
    public static final String IMAGE_OPTIMIZE_VLEliminate = "vlEliminate";
    public static final String IMAGE_OPTIMIZE_HLEliminate = "hlEliminate";
    public static final String IMAGE_OPTIMIZE_SHARPNESS = "sharpness";
    public static final String IMAGE_OPTIMIZE_SPACE_DOMAIN_NC = "spaceDomainNC";
    public static final String IMAGE_OPTIMIZE_TIME_DOMAIN_NC = "timeDomainNC";
    public static final String Preview_Gallery_display_path = "display_path";
    public static final String REDMI = "Redmi";
    public static final String SANXING = "samsung";
    public static final String PRIVATE_POLICY = "privatePolicy";
    /**
     * A bare folder name with no path separator.
     */
    public static final String DCIM_DIR = "NightVision";
    public static final String COMPASS_SP_NAME = "sp_compass";
    public static final String GPS_SP_NAME = "sp_gps";
    public static final String LANGUAGE_SETTING_INDEX = "language_setting_index";
    public static final String LANGUAGE_SETTING = "language_setting";

    /**
     * Joined with nothing between them these give "dy_palette_color.dat"; whatever goes between is
     * up to the caller.
     */
    public static final String ASSETS_PALETTE_PREFIX = "dy_palette_color";
    public static final String ASSETS_PALETTE_SUFFIX = ".dat";

    public static final String PALETTE_SP_NAME = "sp_palette";

    /**
     * Every flavor value ends in "Branch", and two differ by a single letter, so comparisons must
     * match exactly.
     */
    public static final String FLAVOR_Neutral = "neutralBranch";
    public static final String FLAVOR_DYT = "dyBranch";
    public static final String FLAVOR_MILESEEY = "mileseeyBranch";
    public static final String FLAVOR_VICTORA = "victorABranch";
    public static final String FLAVOR_VOTIN = "votinBranch";
    public static final String FLAVOR_DOBIYEN = "dobiyenBranch";
    public static final String FLAVOR_DOBIYCN = "dobiycnBranch";
    public static final String FLAVOR_JMS = "jmsBranch";
    public static final String FLAVOR_QIANLI = "qianliBranch";
    public static final String FLAVOR_VICTOR = "victorBranch";

    public static final String FLAVOR_MTI448 = "mti448Branch";
    public static final String FLAVOR_MILESEEY_TNV256I = "TNV256IBranch";

    private Constants() {
    }
}
