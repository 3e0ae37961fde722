/*
 * Holds integer view ids as public static final fields of one final class that has no methods and
 * no other state. Values come from three sources: copies of R.id's field of the same name, literal
 * numbers written on the declaration, and blank finals that get literal numbers in the static
 * initializer at the end. Callers read the fields directly. Fields with a literal initializer are
 * compile-time constants that the compiler copies into each caller. The blank finals are read at
 * run time, and reading one forces this class to initialize. Within each stretch of declarations
 * the names follow character-code order.
 */
package app.ui.ids;

import com.solvarex.solvarex.R;

/**
 * View id constants used by the layouts.
 */
public final class ViewIds {
    /**
     * AFRIKAANS takes whatever number R.id.AFRIKAANS holds, and every field down to constraintGift
     * copies R.id's field of the same name in the same way. Under the Java rules, such a field is
     * a compile-time constant only when the R.id field is a static final with a constant
     * initializer. In that case it can be a switch case label and its number is compiled into
     * callers. Otherwise callers read it from this class at run time.
     */
    public static final int AFRIKAANS = R.id.AFRIKAANS;

    public static final int ALT = R.id.ALT;

    public static final int ARABIC = R.id.ARABIC;

    public static final int BENGALI = R.id.BENGALI;

    public static final int BOTTOM_END = R.id.BOTTOM_END;

    public static final int BOTTOM_START = R.id.BOTTOM_START;

    public static final int CENTER = R.id.CENTER;

    public static final int CHINESE_SIMPLIFIED = R.id.CHINESE_SIMPLIFIED;

    public static final int CHINESE_TRADITIONAL = R.id.CHINESE_TRADITIONAL;

    public static final int CTRL = R.id.CTRL;

    public static final int CZECH = R.id.CZECH;

    /**
     * The order is by character code, not by dictionary order. ChasingDots follows CZECH because
     * 'Z' (90) is below 'h' (104), and it precedes Circle because 'h' is below 'i' (105). This is
     * why mixed-case names sit among the all-caps ones.
     */
    public static final int ChasingDots = R.id.ChasingDots;

    public static final int Circle = R.id.Circle;



    public static final int CropOverlayView = R.id.CropOverlayView;

    public static final int CropProgressBar = R.id.CropProgressBar;

    public static final int CubeGrid = R.id.CubeGrid;

    public static final int DUTCH = R.id.DUTCH;

    public static final int DoubleBounce = R.id.DoubleBounce;

    /**
     * The fields named after languages, from AFRIKAANS to UZBEK, do not form one block. Sorting
     * places CTRL between CHINESE_TRADITIONAL and CZECH, and places META and the LOCALE_ names
     * between KOREAN and POLISH. Code that needs all of them must list them itself rather than
     * take a run of declarations.
     */
    public static final int ENGLISH = R.id.ENGLISH;

    public static final int FARSI = R.id.FARSI;

    /**
     * A name sorts before any longer name that starts with it. FIXED_LINE therefore precedes
     * FIXED_LINE_OR_MOBILE, and LOCALE_NETWORK further down precedes LOCALE_NETWORK_SIM.
     */
    public static final int FIXED_LINE = R.id.FIXED_LINE;

    public static final int FIXED_LINE_OR_MOBILE = R.id.FIXED_LINE_OR_MOBILE;

    public static final int FRENCH = R.id.FRENCH;

    public static final int FUNCTION = R.id.FUNCTION;

    public static final int FadingCircle = R.id.FadingCircle;

    public static final int FoldingCube = R.id.FoldingCube;

    public static final int GERMAN = R.id.GERMAN;

    public static final int GREEK = R.id.GREEK;

    public static final int GUJARATI = R.id.GUJARATI;

    public static final int HEBREW = R.id.HEBREW;

    public static final int HINDI = R.id.HINDI;

    public static final int INDONESIA = R.id.INDONESIA;

    public static final int ITALIAN = R.id.ITALIAN;






    /**
     * This name begins with an uppercase 'I', so it sorts with the all-caps names just after
     * ITALIAN ('T' 84 is below 'm' 109). Five more ImageView-prefixed fields with uppercase 'I'
     * are declared with literal values near the end of the class, away from this spot.
     */
    public static final int ImageViewInputReferalCodeSettings = R.id.ImageViewInputReferalCodeSettings;

    public static final int ImageViewReferalCodeSettings = R.id.ImageViewReferalCodeSettings;




    /**
     * ImageView_image follows ImageViewReferalCodeSettings because the underscore, code 95, sorts
     * above every uppercase letter (65 to 90) but below every lowercase letter (97 to 122). That
     * one rule explains where each underscore name in this class falls.
     */
    public static final int ImageView_image = R.id.ImageView_image;

    public static final int JAPANESE = R.id.JAPANESE;

    public static final int KOREAN = R.id.KOREAN;

    /**
     * LEFT and the lowercase left are separate fields because Java identifiers are case-sensitive.
     * LEFT copies R.id.LEFT, while left is given the literal 2131297170 further down, so one can
     * change without the other.
     */
    public static final int LEFT = R.id.LEFT;

    /**
     * The LOCALE_, NETWORK_ and SIM_ names together give 15 fields. They cover every ordered
     * choice of one, two or three of those words: three _ONLY names, six pairs and six triples.
     * Sorting splits them into three runs, with META, MOBILE and the Multiple names between the
     * first two runs.
     */
    public static final int LOCALE_NETWORK = R.id.LOCALE_NETWORK;

    public static final int LOCALE_NETWORK_SIM = R.id.LOCALE_NETWORK_SIM;

    public static final int LOCALE_ONLY = R.id.LOCALE_ONLY;

    public static final int LOCALE_SIM = R.id.LOCALE_SIM;

    public static final int LOCALE_SIM_NETWORK = R.id.LOCALE_SIM_NETWORK;

    public static final int META = R.id.META;

    public static final int MOBILE = R.id.MOBILE;

    /**
     * MultiplePulse comes after MOBILE because its second letter 'u' (117) is lowercase and so is
     * above 'O' (79). A mixed-case name therefore follows every all-caps name that shares its
     * first letter. Pulse after PUNJABI and RotatingCircle after RUSSIAN follow the same rule.
     */
    public static final int MultiplePulse = R.id.MultiplePulse;

    public static final int MultiplePulseRing = R.id.MultiplePulseRing;

    public static final int NETWORK_LOCALE = R.id.NETWORK_LOCALE;

    public static final int NETWORK_LOCALE_SIM = R.id.NETWORK_LOCALE_SIM;

    public static final int NETWORK_ONLY = R.id.NETWORK_ONLY;

    public static final int NETWORK_SIM = R.id.NETWORK_SIM;

    public static final int NETWORK_SIM_LOCALE = R.id.NETWORK_SIM_LOCALE;

    public static final int PAGER = R.id.PAGER;

    public static final int PERSONAL_NUMBER = R.id.PERSONAL_NUMBER;

    public static final int POLISH = R.id.POLISH;

    public static final int PORTUGUESE = R.id.PORTUGUESE;

    public static final int PREMIUM_RATE = R.id.PREMIUM_RATE;

    public static final int PUNJABI = R.id.PUNJABI;

    public static final int Pulse = R.id.Pulse;

    public static final int PulseRing = R.id.PulseRing;

    /**
     * RIGHT copies R.id.RIGHT, while the lowercase right further down is the literal 2131297429.
     * The two are unrelated fields that differ only in case.
     */
    public static final int RIGHT = R.id.RIGHT;

    public static final int RUSSIAN = R.id.RUSSIAN;

    public static final int RotatingCircle = R.id.RotatingCircle;

    public static final int RotatingPlane = R.id.RotatingPlane;

    public static final int SHARED_COST = R.id.SHARED_COST;

    public static final int SHIFT = R.id.SHIFT;

    public static final int SIM_LOCALE = R.id.SIM_LOCALE;

    public static final int SIM_LOCALE_NETWORK = R.id.SIM_LOCALE_NETWORK;

    public static final int SIM_NETWORK = R.id.SIM_NETWORK;

    public static final int SIM_NETWORK_LOCALE = R.id.SIM_NETWORK_LOCALE;

    public static final int SIM_ONLY = R.id.SIM_ONLY;

    public static final int SLOVAK = R.id.SLOVAK;

    public static final int SPANISH = R.id.SPANISH;

    public static final int SWEDISH = R.id.SWEDISH;

    public static final int SYM = R.id.SYM;

    public static final int TOLL_FREE = R.id.TOLL_FREE;

    public static final int TOP_END = R.id.TOP_END;

    public static final int TOP_START = R.id.TOP_START;

    public static final int TURKISH = R.id.TURKISH;

    public static final int ThreeBounce = R.id.ThreeBounce;

    public static final int UAN = R.id.UAN;

    public static final int UKRAINIAN = R.id.UKRAINIAN;

    public static final int UNKNOWN = R.id.UNKNOWN;

    public static final int UZBEK = R.id.UZBEK;

    public static final int VOICEMAIL = R.id.VOICEMAIL;

    public static final int VOIP = R.id.VOIP;

    public static final int WanderingCubes = R.id.WanderingCubes;

    public static final int Wave = R.id.Wave;

    /**
     * accelerate is the first name that starts with a lowercase letter. 'a' (97) is above every
     * uppercase letter, so all the uppercase-initial names before this point precede it.
     */
    public static final int accelerate = R.id.accelerate;

    public static final int accelerateDecelerate = R.id.accelerateDecelerate;

    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * Character-code order puts accessibility_custom_action_1 before _10 through _19, then _2, _20
     * through _29, _3, _30, _31 and finally _4 to _9. The 32 fields cover 0 to 31, but their
     * declaration position does not match the number in the name.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    /**
     * action0 precedes action_bar because the digit '0' (48) is below '_' (95).
     */
    public static final int action0 = R.id.action0;

    public static final int action_bar = R.id.action_bar;

    public static final int action_bar_activity_content = R.id.action_bar_activity_content;

    public static final int action_bar_container = R.id.action_bar_container;

    public static final int action_bar_root = R.id.action_bar_root;

    public static final int action_bar_spinner = R.id.action_bar_spinner;

    public static final int action_bar_subtitle = R.id.action_bar_subtitle;

    public static final int action_bar_title = R.id.action_bar_title;

    public static final int action_container = R.id.action_container;

    public static final int action_context_bar = R.id.action_context_bar;

    public static final int action_divider = R.id.action_divider;

    public static final int action_image = R.id.action_image;

    public static final int action_menu_divider = R.id.action_menu_divider;

    public static final int action_menu_presenter = R.id.action_menu_presenter;

    public static final int action_mode_bar = R.id.action_mode_bar;

    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

    public static final int action_mode_close_button = R.id.action_mode_close_button;

    public static final int action_text = R.id.action_text;

    public static final int actions = R.id.actions;

    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public static final int add = R.id.add;

    public static final int add_comment_button = R.id.add_comment_button;

    public static final int adjust_height = R.id.adjust_height;

    public static final int adjust_width = R.id.adjust_width;

    public static final int agent_name = R.id.agent_name;

    public static final int alertTitle = R.id.alertTitle;

    public static final int alignBounds = R.id.alignBounds;

    public static final int alignMargins = R.id.alignMargins;

    public static final int all = R.id.all;

    public static final int always = R.id.always;

    public static final int amu_text = R.id.amu_text;

    public static final int anticipate = R.id.anticipate;

    public static final int anticipateOvershoot = R.id.anticipateOvershoot;

    /**
     * appBarBlog and appBarBlogDetail precede appbar because 'B' (66) is below 'b' (98).
     * appBarLayoutHome, which belongs in the same spot by name, is declared near the end of the
     * class with the literal 2131296425.
     */
    public static final int appBarBlog = R.id.appBarBlog;

    public static final int appBarBlogDetail = R.id.appBarBlogDetail;


    public static final int appbar = R.id.appbar;

    public static final int appbarAllMerchant = R.id.appbarAllMerchant;

    public static final int appbarAppInfo = R.id.appbarAppInfo;

    public static final int appbarBannerImage = R.id.appbarBannerImage;

    /**
     * Declaration position here does not strictly follow name order. appbarLanvoLor sits between
     * appbarBannerImage and appbarBookingTicket although 'L' sorts after 'B', and appbarSeldeDex
     * sits among the appbarDetail names. Look these up by name, not by where they would be
     * expected.
     */
    public static final int appbarLanvoLor = R.id.appbarLanvoLor;

    public static final int appbarBookingTicket = R.id.appbarBookingTicket;

    public static final int appbarBuyTicket = R.id.appbarBuyTicket;

    public static final int appbarBuyVault = R.id.appbarBuyVault;

    public static final int appbarBuyVoucher = R.id.appbarBuyVoucher;

    public static final int appbarChangePin = R.id.appbarChangePin;

    public static final int appbarConfirmationTransferAgent = R.id.appbarConfirmationTransferAgent;

    public static final int appbarCreateVoucher = R.id.appbarCreateVoucher;

    public static final int appbarDetailAgent = R.id.appbarDetailAgent;

    public static final int appbarSeldeDex = R.id.appbarSeldeDex;

    public static final int appbarDetailPLN = R.id.appbarDetailPLN;

    public static final int appbarDetailStore = R.id.appbarDetailStore;

    public static final int appbarDetailVoucher = R.id.appbarDetailVoucher;

    public static final int appbarEDCList = R.id.appbarEDCList;

    public static final int appbarEditMerchant = R.id.appbarEditMerchant;

    public static final int appbarEditProfile = R.id.appbarEditProfile;

    public static final int appbarFeferAFriend = R.id.appbarFeferAFriend;

    public static final int appbarFillInData = R.id.appbarFillInData;

    public static final int appbarGift = R.id.appbarGift;

    public static final int appbarHistory = R.id.appbarHistory;

    public static final int appbarInputAccountNumber = R.id.appbarInputAccountNumber;

    public static final int appbarListAgent = R.id.appbarListAgent;

    public static final int appbarMerchantSetting = R.id.appbarMerchantSetting;

    public static final int appbarOtp = R.id.appbarOtp;

    public static final int appbarPaymentSuperPoints = R.id.appbarPaymentSuperPoints;

    public static final int appbarProfile = R.id.appbarProfile;

    public static final int appbarReferralCode = R.id.appbarReferralCode;

    public static final int appbarRegisterStep3 = R.id.appbarRegisterStep3;

    public static final int appbarRegistrationAgent = R.id.appbarRegistrationAgent;

    public static final int appbarSelectBank = R.id.appbarSelectBank;

    public static final int appbarSelectSeat = R.id.appbarSelectSeat;

    public static final int appbarSettings = R.id.appbarSettings;

    public static final int appbarTermsofService = R.id.appbarTermsofService;

    public static final int appbarTopUp = R.id.appbarTopUp;

    public static final int appbarTransferAgent = R.id.appbarTransferAgent;

    public static final int appbarVaultCategory = R.id.appbarVaultCategory;

    public static final int appbarVoucherList = R.id.appbarVoucherList;

    public static final int appbarWeb = R.id.appbarWeb;

    public static final int appbarWebView = R.id.appbarWebView;

    public static final int async = R.id.async;

    public static final int attach_button = R.id.attach_button;

    public static final int attachment_document = R.id.attachment_document;

    public static final int attachment_icon = R.id.attachment_icon;

    public static final int attachment_image_container = R.id.attachment_image_container;

    public static final int attachment_name = R.id.attachment_name;

    public static final int attachment_progress = R.id.attachment_progress;

    public static final int attachment_size = R.id.attachment_size;

    public static final int attachment_thumbnail = R.id.attachment_thumbnail;

    public static final int auto = R.id.auto;

    public static final int avatar_icon = R.id.avatar_icon;

    public static final int background = R.id.background;

    /**
     * The barrier names run barrier, barrier1, barrier10 to barrier19, barrier2, barrier20 to
     * barrier29, barrier3, barrier30 to barrier39, barrier4, barrier40, then barrier5 to barrier9.
     * That is 41 fields, and their position is unrelated to the number in each name.
     */
    public static final int barrier = R.id.barrier;

    public static final int barrier1 = R.id.barrier1;

    public static final int barrier10 = R.id.barrier10;

    public static final int barrier11 = R.id.barrier11;

    public static final int barrier12 = R.id.barrier12;

    public static final int barrier13 = R.id.barrier13;

    public static final int barrier14 = R.id.barrier14;

    public static final int barrier15 = R.id.barrier15;

    public static final int barrier16 = R.id.barrier16;

    public static final int barrier17 = R.id.barrier17;

    public static final int barrier18 = R.id.barrier18;

    public static final int barrier19 = R.id.barrier19;

    public static final int barrier2 = R.id.barrier2;

    public static final int barrier20 = R.id.barrier20;

    public static final int barrier21 = R.id.barrier21;

    public static final int barrier22 = R.id.barrier22;

    public static final int barrier23 = R.id.barrier23;

    public static final int barrier24 = R.id.barrier24;

    public static final int barrier25 = R.id.barrier25;

    public static final int barrier26 = R.id.barrier26;

    public static final int barrier27 = R.id.barrier27;

    public static final int barrier28 = R.id.barrier28;

    public static final int barrier29 = R.id.barrier29;

    public static final int barrier3 = R.id.barrier3;

    public static final int barrier30 = R.id.barrier30;

    public static final int barrier31 = R.id.barrier31;

    public static final int barrier32 = R.id.barrier32;

    public static final int barrier33 = R.id.barrier33;

    public static final int barrier34 = R.id.barrier34;

    public static final int barrier35 = R.id.barrier35;

    public static final int barrier36 = R.id.barrier36;

    public static final int barrier37 = R.id.barrier37;

    public static final int barrier38 = R.id.barrier38;

    public static final int barrier39 = R.id.barrier39;

    public static final int barrier4 = R.id.barrier4;

    public static final int barrier40 = R.id.barrier40;

    public static final int barrier5 = R.id.barrier5;

    public static final int barrier6 = R.id.barrier6;

    public static final int barrier7 = R.id.barrier7;

    public static final int barrier8 = R.id.barrier8;

    public static final int barrier9 = R.id.barrier9;

    public static final int beginning = R.id.beginning;

    public static final int belvedere_dialog_listview = R.id.belvedere_dialog_listview;

    public static final int belvedere_dialog_row_image = R.id.belvedere_dialog_row_image;

    public static final int belvedere_dialog_row_text = R.id.belvedere_dialog_row_text;

    public static final int blocking = R.id.blocking;

    /**
     * bottom copies R.id. The longer bottom-prefixed names such as bottomActivateGift through
     * bottomYesConfirmation are declared near the end with literals from 2131296528 upward, so
     * this run of the list does not contain the whole family.
     */
    public static final int bottom = R.id.bottom;











    /**
     * bottomSheet reads R.id, but bottomSheetLitsSore and bottomSheetStore, which begin with this
     * name, are declared near the end as 2131296539 and 2131296540.
     */
    public static final int bottomSheet = R.id.bottomSheet;







    public static final int bottom_left = R.id.bottom_left;

    public static final int bottom_right = R.id.bottom_right;

    public static final int bounce = R.id.bounce;















    /**
     * By name, buttonCopyCode falls between buttonContinueInputField and buttonCreateVoucherBlack.
     * Those two are declared near the end as 2131296561 and 2131296563. Only this field in that
     * group reads R.id.
     */
    public static final int buttonCopyCode = R.id.buttonCopyCode;









    public static final int buttonOkFailedPayment = R.id.buttonOkFailedPayment;

    public static final int buttonPanel = R.id.buttonPanel;












    public static final int buttonSearchBookingTicket = R.id.buttonSearchBookingTicket;


    public static final int buttonSelectSeatFillInData = R.id.buttonSelectSeatFillInData;




















    public static final int cancel_action = R.id.cancel_action;

    public static final int cancel_button = R.id.cancel_button;

    public static final int carViewContentAccountNumber = R.id.carViewContentAccountNumber;




    public static final int carViewContentVirtualAccount = R.id.carViewContentVirtualAccount;

    /**
     * cardView and the cardView-prefixed fields in this run copy R.id. Other members of the
     * family, from cardViewBanner (2131296618) to cardViewSent (2131296658), are literals near the
     * end of the class.
     */
    public static final int cardView = R.id.cardView;

    public static final int cardViewAccount = R.id.cardViewAccount;

    public static final int cardViewAccountMerchantSetting = R.id.cardViewAccountMerchantSetting;

    public static final int cardViewAddImageTransferBank = R.id.cardViewAddImageTransferBank;

    public static final int cardViewBankMerchantSetting = R.id.cardViewBankMerchantSetting;


    public static final int cardViewBlog = R.id.cardViewBlog;



    public static final int cardViewChangeNewPin = R.id.cardViewChangeNewPin;

    public static final int cardViewCheckPhone = R.id.cardViewCheckPhone;



    public static final int cardViewDescStore = R.id.cardViewDescStore;

    public static final int cardViewDetail = R.id.cardViewDetail;

    public static final int cardViewDetailVoucherBlankCreateVoucher = R.id.cardViewDetailVoucherBlankCreateVoucher;

    public static final int cardViewDetailVoucherList = R.id.cardViewDetailVoucherList;








    public static final int cardViewGalleryDestinations = R.id.cardViewGalleryDestinations;

    public static final int cardViewHistory = R.id.cardViewHistory;

    public static final int cardViewImageBannerBlank = R.id.cardViewImageBannerBlank;

    public static final int cardViewInfoHome = R.id.cardViewInfoHome;




    public static final int cardViewMerchant = R.id.cardViewMerchant;


    public static final int cardViewOrderDetails = R.id.cardViewOrderDetails;


    public static final int cardViewOtpChangePin = R.id.cardViewOtpChangePin;


    public static final int cardViewPin = R.id.cardViewPin;

    public static final int cardViewPostFav = R.id.cardViewPostFav;

    public static final int cardViewPromo = R.id.cardViewPromo;





    public static final int cardViewSearch = R.id.cardViewSearch;


    public static final int cardViewSuperPoints = R.id.cardViewSuperPoints;

    public static final int cardViewSuperPointsItem = R.id.cardViewSuperPointsItem;

    public static final int cardViewTrainSchedule = R.id.cardViewTrainSchedule;

    public static final int cardViewVoucher = R.id.cardViewVoucher;

    public static final int cardViewWeb = R.id.cardViewWeb;

    public static final int catdViewImageVoucherBlankCreateVoucher = R.id.catdViewImageVoucherBlankCreateVoucher;

    public static final int center = R.id.center;

    public static final int centerCrop = R.id.centerCrop;

    public static final int centerInside = R.id.centerInside;

    public static final int center_horizontal = R.id.center_horizontal;

    public static final int center_vertical = R.id.center_vertical;

    public static final int chains = R.id.chains;

    public static final int character = R.id.character;

    public static final int chat_fragment_container = R.id.chat_fragment_container;

    public static final int chat_log_container = R.id.chat_log_container;

    public static final int chat_reply_icon = R.id.chat_reply_icon;

    /**
     * checkBox and checkbox differ only in the case of one letter, and both copy their own R.id
     * field. 'B' (66) sorts before 'b' (98). checkBoxTermOfServicesRegister and
     * checkBoxUseEmailRegister are literals near the end, 2131296676 and 2131296677.
     */
    public static final int checkBox = R.id.checkBox;



    public static final int checkbox = R.id.checkbox;

    public static final int checked = R.id.checked;

    public static final int chip = R.id.chip;

    public static final int chip_group = R.id.chip_group;

    public static final int chronometer = R.id.chronometer;

    /**
     * circleImageView reads R.id. Its three longer-named relatives, ending at
     * circleImageViewProfileMerchantSetting, are literals from 2131296684 to 2131296686 near the
     * end.
     */
    public static final int circleImageView = R.id.circleImageView;




    public static final int clear_text = R.id.clear_text;

    public static final int clickBank = R.id.clickBank;

    public static final int clickPaymentMethod = R.id.clickPaymentMethod;

    public static final int clip_horizontal = R.id.clip_horizontal;

    public static final int clip_vertical = R.id.clip_vertical;

    public static final int collapseActionView = R.id.collapseActionView;

    public static final int collapsing_toolbar = R.id.collapsing_toolbar;

    public static final int color = R.id.color;

    public static final int comment_editor = R.id.comment_editor;

    public static final int comment_fragment_container = R.id.comment_fragment_container;

    public static final int comment_message = R.id.comment_message;

    public static final int confirm_button = R.id.confirm_button;

    public static final int constraintButton = R.id.constraintButton;

    /**
     * By name, constraintDiagram comes next. It is declared near the end as 2131296701, two below
     * constraintHistory's 2131296703, so its number matches the spot its name takes between
     * constraintClick and constraintGift.
     */
    public static final int constraintClick = R.id.constraintClick;


    public static final int constraintGift = R.id.constraintGift;

/**
 * From here to textViewAddLogoMerchantBlank, values are written in this file instead of read from
 * R.id, so editing a layout does not change them. constraintHistory has a literal initializer, so
 * it is a compile-time constant. It can serve as a switch case label, and it is copied into
 * calling classes. A changed value reaches those callers only when they are recompiled.
 */
public static final int constraintHistory = 2131296703;
/**
 * A blank final. It is declared without a value and set to 2131296704 in the static initializer.
 * Because it is not a constant expression, `case ViewIds.constraintHistoryAgent:` does not
 * compile. Each read is made at run time and first forces ViewIds to initialize. Its number is
 * still one above constraintHistory's 2131296703.
 */
public static final int constraintHistoryAgent;
public static final int constraintHistoryTopUp;
public static final int constraintInputReferalCode = 2131296706;
/**
 * Literal and blank-final fields share one counting sequence. constraintInputReferalCode is
 * 2131296706, this field receives 2131296707 in the static initializer, and
 * constraintLayoutCategory is 2131296708.
 */
public static final int constraintLayoutButton;
public static final int constraintLayoutCategory = 2131296708;
public static final int constraintLayoutChat = 2131296709;
public static final int constraintLayoutDetailVoucher;
public static final int constraintLayoutDialogResultEDC = 2131296711;
public static final int constraintLayoutEndsinFlashSale;
public static final int constraintLayoutGalleryDestinations = 2131296713;
public static final int constraintLayoutHistoryBuyVoucher;
public static final int constraintLayoutHistoryTopUp;
public static final int constraintLayoutHistoryTransfer;
public static final int constraintLayoutHistoryUsedVoucher;
public static final int constraintLayoutHome = 2131296718;
public static final int constraintLayoutListTNC;
public static final int constraintLayoutListVoucher = 2131296720;
public static final int constraintLayoutNested;
public static final int constraintLayoutPayLanvoLor = 2131296722;
public static final int constraintLayoutPostFav = 2131296723;
public static final int constraintLayoutSelectBank = 2131296724;
public static final int constraintLayoutSelectPaymentMethode = 2131296725;
public static final int constraintLayoutStore = 2131296726;
public static final int constraintLayoutVault = 2131296727;
public static final int constraintLayoutVehicle = 2131296728;
public static final int constraintLayoutVoucher = 2131296729;
public static final int constraintMessage = 2131296730;
public static final int constraintProfileAgent = 2131296731;
public static final int constraintReferalCode = 2131296732;
public static final int constraintSearch = 2131296733;
public static final int constraintSuperPoints = 2131296734;
public static final int constraintSuperPointsItem = 2131296735;
public static final int constraintTransferAgent;
public static final int constraintTransferButton = 2131296737;
public static final int constraintVoucher = 2131296738;
public static final int constraintWeb = 2131296739;
public static final int constraintWebSolvarex;
public static final int container = 2131296741;
public static final int content = 2131296742;
public static final int contentPanel = 2131296743;
public static final int content_main_fragment = 2131296744;
public static final int coordinator = 2131296745;
public static final int coordinatorLayoutRemainingTimeSnackbarSelectSeat;
public static final int coordinatorLayoutSnackbarBuyTicket;
public static final int could_not_connect_error = 2131296748;
public static final int countryCodeHolder = 2131296749;
public static final int countryCodePickerCheckPhone;
public static final int countryCodePickerCheckPhoneGift;
public static final int countryCodePickerCheckPhoneRegister;
public static final int countryCodePickerCountryCodePicker;
public static final int countryCodePickerPhoneNumberTransfer;
/**
 * cropImageView (2131296755) precedes crop_image_menu_crop (2131296756) because 'I' (73) is below
 * '_' (95). The six crop_image_menu_ fields then take 2131296756 through 2131296761.
 */
public static final int cropImageView = 2131296755;
public static final int crop_image_menu_crop = 2131296756;
public static final int crop_image_menu_flip = 2131296757;
public static final int crop_image_menu_flip_horizontally = 2131296758;
public static final int crop_image_menu_flip_vertically = 2131296759;
public static final int crop_image_menu_rotate_left = 2131296760;
public static final int crop_image_menu_rotate_right = 2131296761;
public static final int currency_code_picker_listview = 2131296762;
public static final int currency_code_picker_search = 2131296763;
public static final int custom = 2131296764;
public static final int customPanel = 2131296765;
public static final int cut = 2131296766;
/**
 * Name order puts cw_90 last: cw_0 is 2131296767, cw_180 is 2131296768, cw_270 is 2131296769 and
 * cw_90 is 2131296770. The number in the name cannot be used to work out the id.
 */
public static final int cw_0 = 2131296767;
public static final int cw_180 = 2131296768;
public static final int cw_270 = 2131296769;
public static final int cw_90 = 2131296770;
public static final int dark = 2131296771;
public static final int dataBinding = 2131296772;
public static final int date_picker_actions = 2131296773;
public static final int decelerate = 2131296774;
public static final int decor_content_parent = 2131296775;
public static final int default_activity_button = 2131296776;
public static final int departments = 2131296777;
public static final int design_bottom_sheet = 2131296778;
public static final int design_menu_item_action_area = 2131296779;
public static final int design_menu_item_action_area_stub = 2131296780;
public static final int design_menu_item_text = 2131296781;
public static final int design_navigation_view = 2131296782;
public static final int dialog_button = 2131296783;
public static final int dimensions = 2131296784;
public static final int direct = 2131296785;
public static final int disableHome = 2131296786;
public static final int drop = 2131296787;
public static final int dropdown_menu = 2131296788;
/**
 * Almost every editText field in this run is a blank final filled in by the static initializer.
 * The exception is editTextCodeDialogPurchaseCode, whose literal 2131296797 sits between
 * editTextCategoryEditMerchant (2131296796) and editTextCompanyNameEditMerchant (2131296798). Only
 * that one of them can be a case label.
 */
public static final int editTextAddressEditMerchant;
public static final int editTextAmountTransfer;
public static final int editTextBankAccountNameEditMerchant;
public static final int editTextBankAccountNumberEditMerchant;
public static final int editTextBankBranchNameEditMerchant;
public static final int editTextBankEditMerchant;
public static final int editTextCashierCode;
public static final int editTextCategoryEditMerchant;
public static final int editTextCodeDialogPurchaseCode = 2131296797;
public static final int editTextCompanyNameEditMerchant;
public static final int editTextCompanyNumberEditMerchant;
public static final int editTextCountryEditMerchant;
public static final int editTextCurrentPIN;
public static final int editTextDescriptionEditMerchant;
public static final int editTextDestinationInputCodeGift;
public static final int editTextEDCNameValueDialogAddEDC;
public static final int editTextEmailEditMerchant;
public static final int editTextEmailProfile;
public static final int editTextEmailRegister;
public static final int editTextFirstNameProfile;
public static final int editTextFirstNameRegister;
public static final int editTextGenerateCodeMethodVoucherBlack;
public static final int editTextInputCodeReferralCode;
public static final int editTextInputerInputField;
public static final int editTextInputerInputField2;
public static final int editTextInputerInputField3;
public static final int editTextInputerInputField4;
public static final int editTextInputerInputFieldOut;
public static final int editTextLastNameProfile;
public static final int editTextLastNameRegister;
public static final int editTextMerchantNameEditMerchant;
public static final int editTextMessageGift;
public static final int editTextNewPIN;
public static final int editTextOtpCode;
public static final int editTextPhoneNumberEditMerchant;
public static final int editTextPhoneNumberTransfer;
public static final int editTextPhoneUserCheckPhone;
public static final int editTextPhoneUserCheckPhoneGift;
public static final int editTextPhoneUserCheckPhoneRegister;
public static final int editTextPriceVoucherBlack;
public static final int editTextReceiveTheCodeVoucherBlack;
public static final int editTextRedeemMethodVoucherBlack;
public static final int editTextRepeatPIN;
public static final int editTextReplyMessage;
public static final int editTextTemporaryPIN;
public static final int editTextTermsConditionsVoucherBlack;
public static final int editTextTitleVoucherNameVoucherBlack;
/**
 * editText_search is 2131296836, one above editTextTitleVoucherNameVoucherBlack's 2131296835,
 * because '_' sorts above the uppercase 'T' that follows "editText" in the other names.
 */
public static final int editText_search = 2131296836;
public static final int edit_comment_button = 2131296837;
public static final int edit_query = 2131296838;
public static final int email = 2131296839;
public static final int emailText = 2131296840;
public static final int email_input = 2131296841;
public static final int end = 2131296842;
public static final int end_chat = 2131296843;
public static final int end_padder = 2131296844;
public static final int enterAlways = 2131296845;
public static final int enterAlwaysCollapsed = 2131296846;
public static final int exitUntilCollapsed = 2131296847;
public static final int expand_activities_button = 2131296848;
public static final int expanded_menu = 2131296849;
public static final int extraSpace = 2131296850;
public static final int fade = 2131296851;
public static final int fastOutLinearIn = 2131296852;
public static final int fastOutSlowIn = 2131296853;
public static final int fastscroll = 2131296854;
public static final int fill = 2131296855;
public static final int fill_horizontal = 2131296856;
public static final int fill_vertical = 2131296857;
public static final int filled = 2131296858;
public static final int filter_chip = 2131296859;
public static final int firstPinViewInputPIN;
public static final int firstPinViewOtp;
public static final int fitCenter = 2131296862;
public static final int fitToContents = 2131296863;
public static final int fixed = 2131296864;
public static final int flagView;
public static final int floatingActionButtonEDCList;
public static final int floatingActionButtonMerchant = 2131296867;
public static final int forever = 2131296868;
public static final int frameLayoutBsDestination = 2131296869;
public static final int frameLayoutBsGift = 2131296870;
public static final int ghost_view = 2131296871;
public static final int give_us_a_review_landmine_button = 2131296872;
public static final int give_us_a_review_landmine_main_layout = 2131296873;
public static final int give_us_a_review_landmine_text_1 = 2131296874;
public static final int give_us_a_review_landmine_text_2 = 2131296875;
public static final int gone = 2131296876;
public static final int grid = 2131296877;
/**
 * The group-prefixed fields mix the two styles. Literals such as groupApplicableOnPromo
 * (2131296881), groupMinimumSpendPromo (2131296907) and groupRedeemMethod (2131296910) are
 * compile-time constants. The rest in the run are blank finals whose numbers fill the gaps between
 * those literals.
 */
public static final int groupAddImageBanner;
public static final int groupAddImageBannerBlank;
public static final int groupAllMerchantEmpty;
public static final int groupApplicableOnPromo = 2131296881;
public static final int groupBannerPromo1;
public static final int groupBannerPromo2;
public static final int groupBannerPromo3;
public static final int groupBannerPromo5;
public static final int groupBannerSelectMount;
public static final int groupBelroRoEmpty;
public static final int groupBlogEmpty;
public static final int groupDiscount;
public static final int groupEDCEmpty;
public static final int groupEmptyEdcTransaction;
public static final int groupEmptyNotification;
public static final int groupEmptyTransaction;
public static final int groupEmptyVoucherAgent;
public static final int groupFlashsaleEmpty1;
public static final int groupFlashsaleEmpty2;
public static final int groupFlashsaleEmpty3;
public static final int groupFlashsaleTime;
public static final int groupGenerateCode;
public static final int groupGeneratedVoucherEmpty;
public static final int groupGiftEmpty;
public static final int groupHistoryEmpty;
public static final int groupHistoryRedeemMerchantEmpty;
public static final int groupHistoryTopUp;
public static final int groupHistoryTransfer;
public static final int groupMessageEmpty;
public static final int groupMinimumSpendPromo = 2131296907;
public static final int groupNumber;
public static final int groupReceiveTheCode;
public static final int groupRedeemMethod = 2131296910;
public static final int groupSuperPoints = 2131296911;
public static final int groupSuperPointsPrice;
public static final int groupTransferBank = 2131296913;
public static final int groupTypePromo = 2131296914;
public static final int groupUpload;
public static final int groupVaultEmpty;
public static final int groupViewAll = 2131296917;
public static final int groupVoucherBranchCode;
public static final int groupVoucherInputBranchCode;
/**
 * group_divider (2131296920) comes after groupVoucherInputBranchCode (2131296919) because '_' is
 * above 'V' (86). It comes before groups (2131296921) because '_' is below 's' (115).
 */
public static final int group_divider = 2131296920;
public static final int groups = 2131296921;
/**
 * The guideline fields use the same string order as barrier. guideline is 2131296922, guideline1
 * is 2131296923, and guideline10 through guideline16 take 2131296924 to 2131296930.
 */
public static final int guideline = 2131296922;
public static final int guideline1 = 2131296923;
public static final int guideline10 = 2131296924;
public static final int guideline11 = 2131296925;
public static final int guideline12 = 2131296926;
public static final int guideline13 = 2131296927;
public static final int guideline14 = 2131296928;
public static final int guideline15 = 2131296929;
public static final int guideline16 = 2131296930;
/**
 * guideline2 is 2131296931, right after guideline16, and guideline25 follows at 2131296932 before
 * guideline3 at 2131296933. guideline50 and guideline75 likewise sit after guideline5 and
 * guideline7.
 */
public static final int guideline2 = 2131296931;
public static final int guideline25 = 2131296932;
public static final int guideline3 = 2131296933;
public static final int guideline4 = 2131296934;
public static final int guideline5 = 2131296935;
public static final int guideline50 = 2131296936;
public static final int guideline6 = 2131296937;
public static final int guideline7 = 2131296938;
public static final int guideline75 = 2131296939;
public static final int guideline8 = 2131296940;
public static final int guideline9 = 2131296941;
/**
 * guidelineHistoryRedeemMerchant (2131296942) follows guideline9 (2131296941) because 'H' (72) is
 * above the digit '9' (57).
 */
public static final int guidelineHistoryRedeemMerchant = 2131296942;
public static final int hideable = 2131296943;
public static final int highlight = 2131296944;
public static final int home = 2131296945;
public static final int homeAsUp = 2131296946;
public static final int horizontal = 2131296947;
public static final int hybrid = 2131296948;
public static final int icon = 2131296949;
public static final int icon_group = 2131296950;
public static final int icon_only = 2131296951;
public static final int ifRoom = 2131296952;
public static final int image = 2131296953;
public static final int imageArrow;
public static final int imageArrowSelectPaymentMethod = 2131296955;
public static final int imageBackgroundHome = 2131296956;
public static final int imageButtonCloseDialogQRCode;
public static final int imageSplashScreen = 2131296958;
/**
 * imageVieIconBank and the other imageVie names precede imageView because 'I' (73) and 'S' (83)
 * are below 'w' (119). imageSplashScreen (2131296958) comes just before them.
 */
public static final int imageVieIconBank = 2131296959;
public static final int imageVieIconSelectPaymentMethod = 2131296960;
public static final int imageVieSelectBank = 2131296961;
public static final int imageVieSelectLanguage = 2131296962;
public static final int imageVieSelectPaymentMethod = 2131296963;
/**
 * Digits sort before letters. imageView is 2131296964, then imageView3 through imageView8 run with
 * imageView70 (2131296970) between imageView7 (2131296969) and imageView8 (2131296971).
 * imageViewActiveSelectSeat follows at 2131296972. imageView4 and imageView8 are blank finals.
 */
public static final int imageView = 2131296964;
public static final int imageView3 = 2131296965;
public static final int imageView4;
public static final int imageView5 = 2131296967;
public static final int imageView6 = 2131296968;
public static final int imageView7 = 2131296969;
public static final int imageView70 = 2131296970;
public static final int imageView8;
public static final int imageViewActiveSelectSeat = 2131296972;
public static final int imageViewAddImage = 2131296973;
public static final int imageViewAddImageBanner = 2131296974;
public static final int imageViewAddImageBannerBlank = 2131296975;
public static final int imageViewAddImageTransferBank;
public static final int imageViewAddLogoMerchantBlank = 2131296977;
public static final int imageViewAddressDetailAgent = 2131296978;
public static final int imageViewAllMerchantEmpty = 2131296979;
public static final int imageViewAppInfoSettings = 2131296980;
public static final int imageViewAvailableSelectSeat = 2131296981;
public static final int imageViewBackSearch;
public static final int imageViewBackgroundHome = 2131296983;
public static final int imageViewBadgetGift = 2131296984;
public static final int imageViewBannerDetailStore;
public static final int imageViewBannerGalleryDestinations = 2131296986;
public static final int imageViewBannerMerchant = 2131296987;
public static final int imageViewBannerPromo = 2131296988;
public static final int imageViewBannerStore;
public static final int imageViewBannerVault = 2131296990;
public static final int imageViewBannerVoucher;
public static final int imageViewBannerVoucherSuperPointsPayment;
public static final int imageViewBarcodeDialog;
public static final int imageViewBgCategory;
public static final int imageViewBgDicountFlashsale = 2131296995;
public static final int imageViewBgSpinner = 2131296996;
/**
 * Numbers here follow declaration position, not name order. imageViewLanvoLor holds 2131296997,
 * between imageViewBgSpinner (2131296996) and imageViewBelroRoEmpty (2131296998), even though its
 * name would sort later.
 */
public static final int imageViewLanvoLor = 2131296997;
public static final int imageViewBelroRoEmpty = 2131296998;
public static final int imageViewBlogEmpty = 2131296999;
public static final int imageViewBlogRedeemMethod;
public static final int imageViewBottomBankEditMerchant = 2131297001;
public static final int imageViewBottomCategoryEditMerchant = 2131297002;
public static final int imageViewBottomCountryEditMerchant = 2131297003;
public static final int imageViewBrowserLoginWeb = 2131297004;
public static final int imageViewBuyAgent = 2131297005;
public static final int imageViewBuyVoucherSuperPoint = 2131297006;
public static final int imageViewCCloseDialogPromo;
public static final int imageViewCategoryAllMerchant = 2131297008;
public static final int imageViewChangeImage;
public static final int imageViewChangeImageBannerBlank;
public static final int imageViewChangeImageTransferBank;
public static final int imageViewCheckPhone;
public static final int imageViewClose;
public static final int imageViewCloseDialog;
public static final int imageViewCloseDialogGift;
public static final int imageViewCloseDialogInputNumberPurchase;
public static final int imageViewCloseFilterMerchant;
public static final int imageViewCompanyBannerInputField;
public static final int imageViewCompanyLogoProductList;
public static final int imageViewCopyCodeVoucher = 2131297020;
public static final int imageViewDataRegister;
public static final int imageViewDeleteImageBanner = 2131297022;
public static final int imageViewDetailHistory = 2131297023;
public static final int imageViewDisableInputPIN;
public static final int imageViewEDC = 2131297025;
public static final int imageViewEDCEmpty = 2131297026;
public static final int imageViewEDCList = 2131297027;
public static final int imageViewEmail;
public static final int imageViewEmpty;
public static final int imageViewEmptyEdcTransaction = 2131297030;
public static final int imageViewEmptyTransaction = 2131297031;
public static final int imageViewExitPIN;
public static final int imageViewFeferAFriend = 2131297033;
public static final int imageViewFlashSaleEmpty = 2131297034;
public static final int imageViewGeneratedVoucherEmpty = 2131297035;
public static final int imageViewGiftEmpty = 2131297036;
public static final int imageViewGiftEmpty2 = 2131297037;
public static final int imageViewHistoryRedeemMerchantEmpty = 2131297038;
public static final int imageViewHistorySell = 2131297039;
public static final int imageViewHistoryTopUpEmpty = 2131297040;
public static final int imageViewHistoryTransferEmpty = 2131297041;
public static final int imageViewImageBannerBlank;
public static final int imageViewImageLogoMerchantBlank;
public static final int imageViewImageVoucherBlankCreateVoucher;
public static final int imageViewInputPin;
public static final int imageViewKosongAgent = 2131297046;
public static final int imageViewKosongGlobal = 2131297047;
public static final int imageViewLanguage = 2131297048;
public static final int imageViewLine = 2131297049;
public static final int imageViewLoginEmpty = 2131297050;
public static final int imageViewMenuBuyVoucher;
public static final int imageViewMenuHistory;
public static final int imageViewMenuPaymentBills;
public static final int imageViewMenuVault;
public static final int imageViewMerchantLogoPromo = 2131297055;
public static final int imageViewMerchantLogoPurchased;
public static final int imageViewMerchantLogoRedeemed;
public static final int imageViewMerchantSetting = 2131297058;
public static final int imageViewMessageEmpty = 2131297059;
public static final int imageViewNextBuyAgent = 2131297060;
public static final int imageViewNextBuyVoucherSuperPoint = 2131297061;
public static final int imageViewNotAvailableSelectSeat = 2131297062;
public static final int imageViewOtp;
public static final int imageViewPhoneNumberHomeDetailAgent = 2131297064;
public static final int imageViewPhoneNumberMobileDetailAgent = 2131297065;
public static final int imageViewPost = 2131297066;
public static final int imageViewPostFav = 2131297067;
public static final int imageViewQRCodeDialogQRCode;
public static final int imageViewQrCodeDialog;
public static final int imageViewQuickPakagePayment = 2131297070;
public static final int imageViewReferralCode;
public static final int imageViewRegisterPhoneNumber;
public static final int imageViewRemoveTNC;
public static final int imageViewSelectContact;
public static final int imageViewSelectGenerateCodeMethod;
public static final int imageViewSelectReceiveTheCode;
public static final int imageViewSelectRedeemMethod = 2131297077;
public static final int imageViewSelectedSelectSeat = 2131297078;
public static final int imageViewSms;
public static final int imageViewStatusRedeemGV;
public static final int imageViewTermOfServicesSettings = 2131297081;
public static final int imageViewVaultEmpty = 2131297082;
public static final int imageViewViewALlImageBanner = 2131297083;
public static final int imageViewVoucherList = 2131297084;
public static final int imageViewVoucherPurchas;
public static final int imageViewWhatsApp;
/**
 * imageView_arrow (2131297087) follows imageViewWhatsApp (2131297086). image_flag (2131297088)
 * follows it because "imageV" has 'V' (86) below '_'. imgBanner (2131297089) comes last of the
 * three because 'a' is below 'g'.
 */
public static final int imageView_arrow = 2131297087;
public static final int image_flag = 2131297088;
public static final int imgBanner;
public static final int img_clear_query = 2131297090;
public static final int img_dismiss = 2131297091;
/**
 * Most include fields are blank finals. The literals includeDetailAccountNumber (2131297097),
 * includeDetailPridaNix (2131297100), includeDiagram (2131297103), includeFlashSale2,
 * includeFlashSale3 and includeLostConnectionDetailHistoryRedeemMerchant (2131297110) fill the
 * gaps. includeLanvoLor (2131297095) sits between includeBannerMerchant and includeBlog by
 * position, not by name.
 */
public static final int includeAgent;
public static final int includeAllMerchant;
public static final int includeBannerMerchant;
public static final int includeLanvoLor;
public static final int includeBlog;
public static final int includeDetailAccountNumber = 2131297097;
public static final int includeDetailMessage;
public static final int includeDetailTransfer;
public static final int includeDetailPridaNix = 2131297100;
public static final int includeDetailVault;
public static final int includeDetailVoucher;
public static final int includeDiagram = 2131297103;
public static final int includeEditMerchant;
public static final int includeFlashSale;
public static final int includeFlashSale2 = 2131297106;
public static final int includeFlashSale3 = 2131297107;
public static final int includeGift;
public static final int includeHistory;
public static final int includeLostConnectionDetailHistoryRedeemMerchant = 2131297110;
public static final int includeLostConnectionEDCList;
public static final int includeLostConnectionHistoryRedeemMerchant;
public static final int includeMerchantSetting;
public static final int includeMessage;
public static final int includeNoConnectionSplashScreen;
public static final int includePayment;
public static final int includeTopUp;
public static final int includeTransfer;
public static final int includeTutorial;
public static final int includeVault;
public static final int includeVault2;
public static final int includeVoucher;
public static final int includeVoucherCreate;
public static final int includeWeb;
/**
 * indicator, indicator2 and indicator3 are blank finals given 2131297125 to 2131297127. They
 * cannot be switch labels, while info right after them, 2131297128, can.
 */
public static final int indicator;
public static final int indicator2;
public static final int indicator3;
public static final int info = 2131297128;
public static final int inputLayoutAddressEditMerchant = 2131297129;
public static final int inputLayoutAmountTransfer = 2131297130;
public static final int inputLayoutBankAccountNameEditMerchant = 2131297131;
public static final int inputLayoutBankAccountNumberEditMerchant = 2131297132;
public static final int inputLayoutBankBranchNameEditMerchant = 2131297133;
public static final int inputLayoutBankEditMerchant = 2131297134;
public static final int inputLayoutCategoryEditMerchant = 2131297135;
public static final int inputLayoutCompanyNameEditMerchant = 2131297136;
	public static final int inputLayoutCompanyNumberEditMerchant = 2131297137;
	public static final int inputLayoutCountryEditMerchantt = 2131297138;
	public static final int inputLayoutDescriptionEditMerchant = 2131297139;
	public static final int inputLayoutDestinationInputCodeGift;
	public static final int inputLayoutEmailEditMerchant = 2131297141;
	public static final int inputLayoutEmailProfile;
	public static final int inputLayoutEmailRegister;
	public static final int inputLayoutFirstNameProfile;
	public static final int inputLayoutFirstNameRegister;
	public static final int inputLayoutGenerateCodeMethodVoucherBlack = 2131297146;
	public static final int inputLayoutLastNameProfile;
	public static final int inputLayoutLastNameRegister;
	public static final int inputLayoutMerchantNameEditMerchant = 2131297149;
	public static final int inputLayoutPhoneNumberEditMerchant = 2131297150;
	public static final int inputLayoutPhoneNumberTransfer = 2131297151;
	public static final int inputLayoutPriceVoucherBlack = 2131297152;
	public static final int inputLayoutReceiveTheCodeVoucherBlack = 2131297153;
	public static final int inputLayoutRedeemMethodVoucherBlack = 2131297154;
	public static final int inputLayoutReplyMessage = 2131297155;
	public static final int inputLayoutTermsConditionsVoucherBlack = 2131297156;
	public static final int inputLayoutVoucherNameVoucherBlack = 2131297157;
	public static final int input_container = 2131297158;
	public static final int input_field = 2131297159;
	public static final int invisible = 2131297160;
	public static final int italic = 2131297161;
	public static final int itemBackHome = 2131297162;
	public static final int itemLoginWeb = 2131297163;
	public static final int itemLogout = 2131297164;
	public static final int itemShare = 2131297165;
	public static final int itemSkip = 2131297166;
	/**
	 * item_touch_helper_previous_elevation (2131297167) follows itemSkip (2131297166) because '_'
	 * is above the 'S' that follows "item" there.
	 */
	public static final int item_touch_helper_previous_elevation = 2131297167;
	public static final int labeled = 2131297168;
	public static final int largeLabel = 2131297169;
	public static final int left = 2131297170;
	public static final int light = 2131297171;
	public static final int line = 2131297172;
	public static final int line1 = 2131297173;
	public static final int line3 = 2131297174;
	public static final int linear = 2131297175;
	public static final int linearLayoutCheckPhone;
	public static final int linearLayoutContentGift = 2131297177;
	public static final int linearLayoutFilter = 2131297178;
	public static final int linearLayoutListPhone = 2131297179;
	public static final int linearLayoutPin;
	public static final int linearLayoutRegisterReferralCode;
	public static final int linearOutSlowIn = 2131297182;
	public static final int linear_flag_border = 2131297183;
	public static final int linear_flag_holder = 2131297184;
	public static final int linear_horizontal = 2131297185;
	public static final int linear_layout = 2131297186;
	public static final int linear_toolbar = 2131297187;
	public static final int linear_vertical = 2131297188;
	public static final int listMode = 2131297189;
	public static final int list_item = 2131297190;
	public static final int main_layout = 2131297191;
	public static final int map = 2131297192;
	public static final int mapLoginWeb = 2131297193;
	public static final int mapStore = 2131297194;
	public static final int mapVault = 2131297195;
	public static final int markwon_drawables_scheduler = 2131297196;
	public static final int markwon_drawables_scheduler_last_text_hashcode = 2131297197;
	public static final int masked = 2131297198;
	public static final int media_actions = 2131297199;
	public static final int message = 2131297200;
	public static final int messageText = 2131297201;
	public static final int message_container = 2131297202;
	public static final int message_placeholder = 2131297203;
	public static final int message_text = 2131297204;
	public static final int middle = 2131297205;
	public static final int mini = 2131297206;
	public static final int month_grid = 2131297207;
	public static final int month_navigation_bar = 2131297208;
	public static final int month_navigation_fragment_toggle = 2131297209;
	public static final int month_navigation_next = 2131297210;
	public static final int month_navigation_previous = 2131297211;
	public static final int month_title = 2131297212;
	public static final int mtrl_calendar_day_selector_frame = 2131297213;
	public static final int mtrl_calendar_days_of_week = 2131297214;
	public static final int mtrl_calendar_frame = 2131297215;
	public static final int mtrl_calendar_months = 2131297216;
	public static final int mtrl_calendar_selection_frame = 2131297217;
	public static final int mtrl_calendar_text_input_frame = 2131297218;
	public static final int mtrl_calendar_year_selector_frame = 2131297219;
	public static final int mtrl_card_checked_layer_id = 2131297220;
	public static final int mtrl_child_content_container = 2131297221;
	public static final int mtrl_internal_children_alpha_tag = 2131297222;
	public static final int mtrl_picker_fullscreen = 2131297223;
	public static final int mtrl_picker_header = 2131297224;
	public static final int mtrl_picker_header_selection_text = 2131297225;
	public static final int mtrl_picker_header_title_and_selection = 2131297226;
	public static final int mtrl_picker_header_toggle = 2131297227;
	public static final int mtrl_picker_text_input_date = 2131297228;
	public static final int mtrl_picker_text_input_range_end = 2131297229;
	public static final int mtrl_picker_text_input_range_start = 2131297230;
	public static final int mtrl_picker_title_text = 2131297231;
	public static final int multiply = 2131297232;
	public static final int name = 2131297233;
	public static final int nameText = 2131297234;
	/**
	 * nav_view (2131297235) precedes navigation__message (2131297236) because '_' (95) is below
	 * 'i' (105). The double underscore then puts navigation__message before navigation_barcode
	 * (2131297237), since '_' is below 'b'.
	 */
	public static final int nav_view = 2131297235;
	public static final int navigation__message = 2131297236;
	public static final int navigation_barcode = 2131297237;
	public static final int navigation_gift = 2131297238;
	public static final int navigation_header_container = 2131297239;
	public static final int navigation_home = 2131297240;
	public static final int navigation_profile = 2131297241;
	public static final int negative_button = 2131297242;
	/**
	 * Only nestedScrollViewCode (2131297248) and nestedScrollViewGame (2131297251) are literal
	 * constants in this run. The other nestedScrollView fields, from 2131297243 to 2131297263, are
	 * set in the static initializer.
	 */
	public static final int nestedScrollView;
	public static final int nestedScrollViewAgent;
	public static final int nestedScrollViewAllMerchant;
	public static final int nestedScrollViewBelroRo;
	public static final int nestedScrollViewBlog;
	public static final int nestedScrollViewCode = 2131297248;
	public static final int nestedScrollViewEDCList;
	public static final int nestedScrollViewFlashSale;
	public static final int nestedScrollViewGame = 2131297251;
	public static final int nestedScrollViewGeneratedVoucher;
	public static final int nestedScrollViewHistoryTopUp;
	public static final int nestedScrollViewHistoryTransfer;
	public static final int nestedScrollViewMessages;
	public static final int nestedScrollViewPromotion;
	public static final int nestedScrollViewPurchaseHistory;
	public static final int nestedScrollViewReceived;
	public static final int nestedScrollViewRedeemHistory;
	public static final int nestedScrollViewSent;
	public static final int nestedScrollViewSpecialOffer;
	public static final int nestedScrollViewTopUp;
	public static final int nestedScrollViewVaultVoucher;
	public static final int never = 2131297264;
	public static final int noScroll = 2131297265;
	public static final int no_agents = 2131297266;
	public static final int no_agents_button = 2131297267;
	public static final int no_connection_error = 2131297268;
	public static final int none = 2131297269;
	public static final int normal = 2131297270;
	public static final int notification_background = 2131297271;
	public static final int notification_main_column = 2131297272;
	public static final int notification_main_column_container = 2131297273;
	public static final int number = 2131297274;
	public static final int off = 2131297275;
	public static final int on = 2131297276;
	public static final int onAttachStateChangeListener = 2131297277;
	public static final int onDateChanged = 2131297278;
	public static final int onTouch = 2131297279;
	public static final int option_item = 2131297280;
	public static final int options_container = 2131297281;
	public static final int outline = 2131297282;
	public static final int oval = 2131297283;
	public static final int overshoot = 2131297284;
	public static final int packed = 2131297285;
	public static final int parallax = 2131297286;
	public static final int parent = 2131297287;
	public static final int parentPanel = 2131297288;
	public static final int parent_matrix = 2131297289;
	public static final int password_toggle = 2131297290;
	public static final int peekHeight = 2131297291;
	public static final int percent = 2131297292;
	public static final int phone = 2131297293;
	public static final int phoneText = 2131297294;
	public static final int pieChart;
	public static final int pieChartEDCList;
	public static final int pieChartHistorySell;
	public static final int pin = 2131297298;
	public static final int positive_button = 2131297299;
	public static final int preferenceDivider = 2131297300;
	public static final int previewer_image = 2131297301;
	public static final int progress = 2131297302;
	/**
	 * The progressBar fields are blank finals except progressBarDialogQRCode at 2131297315.
	 * progressBarLanvoLor holds 2131297307 by its position between progressBarBannerMerchant and
	 * progressBarBlog.
	 */
	public static final int progressBarAgent;
	public static final int progressBarAllMerchant;
	public static final int progressBarBalking;
	public static final int progressBarBannerMerchant;
	public static final int progressBarLanvoLor;
	public static final int progressBarBlog;
	public static final int progressBarDetailHistoryRedeemMerchant;
	public static final int progressBarDetailMessage;
	public static final int progressBarDetailPLN;
	public static final int progressBarDetailTransfer;
	public static final int progressBarDetailVault;
	public static final int progressBarDetailVoucher;
	public static final int progressBarDialogQRCode = 2131297315;
	public static final int progressBarEDCList;
	public static final int progressBarEditMerchant;
	public static final int progressBarForgotPin;
	public static final int progressBarGift;
	public static final int progressBarGiftFlashSale;
	public static final int progressBarHistory2;
	public static final int progressBarHistoryRedeemMerchant;
	public static final int progressBarInputField;
	public static final int progressBarLoadHistory;
	public static final int progressBarLoadHistoryTopUp;
	public static final int progressBarLoadHistoryTransfer;
	public static final int progressBarLoadMore;
	public static final int progressBarLoadMoreAllMerchant;
	public static final int progressBarLoadMoreBlog;
	public static final int progressBarLoadMoreEDCList;
	public static final int progressBarLoadMoreFlashSale;
	public static final int progressBarLoadMoreHistoryRedeemMerchant;
	public static final int progressBarLoadMoreMessage;
	public static final int progressBarLoadMorePromotion;
	public static final int progressBarLoadMoreSpecialOffer;
	public static final int progressBarLoadMoreVault;
	public static final int progressBarLoginPhoneNumber;
	public static final int progressBarMerchantSetting;
	public static final int progressBarMessage;
	public static final int progressBarOpenHistoryTopUp;
	public static final int progressBarOpenHistoryTransfer;
	public static final int progressBarOpenPopupHistory;
	public static final int progressBarOtp;
	public static final int progressBarPayment;
	public static final int progressBarPin;
	public static final int progressBarRedeemReferralCode;
	public static final int progressBarRegiterPhoneNumber;
	public static final int progressBarSearchVoucher;
	public static final int progressBarStore;
	public static final int progressBarSuperPointPayment;
	public static final int progressBarVault;
	public static final int progressBarVaultOpen;
	public static final int progressBarVoucherCreate;
	public static final int progressBarVoucherOpen;
	public static final int progressBarWeb;
	public static final int progressBarWebViewPayment;
	/**
	 * progressChangeLanguage (2131297357) follows progressBarWebViewPayment (2131297356) because
	 * 'C' is above 'B'. progress_circular (2131297361) comes after progressListStore (2131297360)
	 * because '_' is above 'L'.
	 */
	public static final int progressChangeLanguage;
	public static final int progressChangePin;
	public static final int progressHome;
	public static final int progressListStore;
	public static final int progress_circular = 2131297361;
	public static final int progress_container = 2131297362;
	public static final int progress_horizontal = 2131297363;
	public static final int qrCodeReaderRegisterAndLogin;
	public static final int qrCodeReaderWeb;
	public static final int radial = 2131297366;
	public static final int radio = 2131297367;
	public static final int rating_button_group = 2131297368;
	public static final int rating_container = 2131297369;
	public static final int rectangle = 2131297370;
	/**
	 * The recyclear-prefixed names precede the recycler-prefixed ones because 'a' (97) is below
	 * 'e' (101). recyclearViewStore is 2131297377 and recyclerViewAgent is 2131297378.
	 */
	public static final int recyclearViewBannerImage;
	public static final int recyclearViewImageGalleryBlank;
	public static final int recyclearViewListBank = 2131297373;
	public static final int recyclearViewPassengerFillInData = 2131297374;
	public static final int recyclearViewPreviewImageMerchantSetting;
	public static final int recyclearViewSelectPaymentMethod;
	public static final int recyclearViewStore;
	public static final int recyclerViewAgent;
	public static final int recyclerViewAllMerchant;
	public static final int recyclerViewBelroRo;
	public static final int recyclerViewBlog;
	public static final int recyclerViewCategoryFlashSale = 2131297382;
	public static final int recyclerViewCategorySearch;
	public static final int recyclerViewCategorySeasonalPromotions = 2131297384;
	public static final int recyclerViewCategorySpecialOffer = 2131297385;
	/**
	 * recyclerViewCategoryVault (2131297386, set in the static initializer) and
	 * recyclerViewCategotyVault (2131297387, a literal) are two separate fields whose names differ
	 * in one letter. Pick the intended one by its exact spelling.
	 */
	public static final int recyclerViewCategoryVault;
	public static final int recyclerViewCategotyVault = 2131297387;
	public static final int recyclerViewCategotyVoucher;
	public static final int recyclerViewDeviceConnected;
	public static final int recyclerViewEDCList;
	public static final int recyclerViewFavPost;
	public static final int recyclerViewGeneratedVoucher;
	public static final int recyclerViewHintSearch;
	public static final int recyclerViewHistoryRedeemMerchant;
	public static final int recyclerViewHistoryTopUp;
	public static final int recyclerViewHistoryTransfer;
	public static final int recyclerViewImageDescDestination;
	public static final int recyclerViewLanguage;
	public static final int recyclerViewListTicket;
	public static final int recyclerViewListVault;
	public static final int recyclerViewMessageHistory;
	public static final int recyclerViewMessageHistoryShadow;
	public static final int recyclerViewNewPost;
	public static final int recyclerViewPassengerSelectSeat = 2131297404;
	public static final int recyclerViewPromoHome;
	public static final int recyclerViewPromoHome2;
	public static final int recyclerViewPromoHome3;
	public static final int recyclerViewPromoPaymentAndBills2;
	public static final int recyclerViewPurchaseHistory;
	public static final int recyclerViewReceived;
	public static final int recyclerViewSelectLanguage;
	public static final int recyclerViewSent;
	public static final int recyclerViewTNC;
	public static final int recyclerViewTitleQuickPakagePayment;
	public static final int recyclerViewUsedVoucher;
	public static final int recyclerViewVaultByCategoty = 2131297416;
	public static final int recyclerViewVaultProgress;
	public static final int recyclerViewVehicle = 2131297418;
	public static final int recyclerViewVoucherFlashSale;
	public static final int recyclerViewVoucherSeasonalPromotions;
	public static final int recyclerViewVoucherSpecialOffer;
	/**
	 * recycler_countryDialog (2131297422) comes after recyclerViewVoucherSpecialOffer
	 * (2131297421). recycler_view then takes 2131297423, with its value assigned in the static
	 * initializer.
	 */
	public static final int recycler_countryDialog = 2131297422;
	public static final int recycler_view;
	public static final int relativeLayoutIndicator;
	public static final int relativeLayoutIndicator2;
	public static final int relativeLayoutIndicator3;
	public static final int restart = 2131297427;
	public static final int reverse = 2131297428;
	public static final int right = 2131297429;
	public static final int right_icon = 2131297430;
	public static final int right_side = 2131297431;
	public static final int rlClickConsumer = 2131297432;
	public static final int rl_holder = 2131297433;
	public static final int rl_query_holder = 2131297434;
	public static final int rl_title = 2131297435;
	public static final int root = 2131297436;
	public static final int root_container = 2131297437;
	public static final int rounded = 2131297438;
	public static final int row_icon = 2131297439;
	public static final int row_title = 2131297440;
	public static final int satellite = 2131297441;
	public static final int save_image_matrix = 2131297442;
	public static final int save_non_transition_alpha = 2131297443;
	public static final int save_scale_type = 2131297444;
	public static final int scale = 2131297445;
	public static final int scale_down = 2131297446;
	public static final int scratchTextViewVoucher;
	public static final int screen = 2131297448;
	public static final int scroll = 2131297449;
	public static final int scrollIndicatorDown = 2131297450;
	public static final int scrollIndicatorUp = 2131297451;
	/**
	 * scrollView (2131297452), scrollViewHome (2131297453) and scrollViewTransfer (2131297454)
	 * precede scrollable (2131297455) because 'V' (86) is below 'a' (97).
	 */
	public static final int scrollView = 2131297452;
	public static final int scrollViewHome;
	public static final int scrollViewTransfer = 2131297454;
	public static final int scrollable = 2131297455;
	public static final int searchViewAgent;
	public static final int searchViewVoucher;
	public static final int search_badge = 2131297458;
	public static final int search_bar = 2131297459;
	public static final int search_button = 2131297460;
	public static final int search_close_btn = 2131297461;
	public static final int search_edit_frame = 2131297462;
	public static final int search_go_btn = 2131297463;
	public static final int search_mag_icon = 2131297464;
	public static final int search_plate = 2131297465;
	public static final int search_src_text = 2131297466;
	public static final int search_voice_btn = 2131297467;
	public static final int select_dialog_listview = 2131297468;
	public static final int selectableRoundedImageViewTopup = 2131297469;
	public static final int selectableRoundedImageViewTransfer = 2131297470;
	public static final int selected = 2131297471;
	public static final int send = 2131297472;
	public static final int send_button = 2131297473;
	public static final int send_comment = 2131297474;
	public static final int send_failed_icon = 2131297475;
	public static final int send_failed_label = 2131297476;
	public static final int shortcut = 2131297477;
	public static final int showCustom = 2131297478;
	public static final int showHome = 2131297479;
	public static final int showTitle = 2131297480;
	public static final int skipCollapsed = 2131297481;
	public static final int slide = 2131297482;
	public static final int smallLabel = 2131297483;
	public static final int snackbar_action = 2131297484;
	public static final int snackbar_text = 2131297485;
	public static final int snap = 2131297486;
	public static final int snapMargins = 2131297487;
	public static final int spacer = 2131297488;
	/**
	 * The seven spinKit fields are blank finals from 2131297489 to 2131297495. spin_kit follows as
	 * the literal 2131297496 ('K' is below '_'), and spinnerLaguage follows at 2131297497 ('_' is
	 * below 'n').
	 */
	public static final int spinKitCreateVoucherBlank;
	public static final int spinKitSaveEditMerchant;
	public static final int spinKitViewGift;
	public static final int spinKitViewOtp;
	public static final int spinKitViewOtpForgotPin;
	public static final int spinKitViewProfile;
	public static final int spinKitViewSuperPointsPayment;
	public static final int spin_kit = 2131297496;
	public static final int spinnerLaguage = 2131297497;
	public static final int spinnerPassengerBookingTicket = 2131297498;
	public static final int spinnerSelectVoucher = 2131297499;
	public static final int split_action_bar = 2131297500;
	public static final int spread = 2131297501;
	public static final int spread_inside = 2131297502;
	public static final int src_atop = 2131297503;
	public static final int src_in = 2131297504;
	public static final int src_over = 2131297505;
	public static final int standard = 2131297506;
	public static final int start = 2131297507;
	public static final int start_chat = 2131297508;
	public static final int status_bar_latest_event_content = 2131297509;
	public static final int stretch = 2131297510;
	public static final int submenuarrow = 2131297511;
	public static final int submit_area = 2131297512;
	public static final int swap = 2131297513;
	/**
	 * All 21 swipeRefreshLayout fields are blank finals, 2131297514 through 2131297534.
	 * swipeRefreshLayoutagent is last because its lowercase 'a' sorts above every uppercase letter
	 * after "Layout".
	 */
	public static final int swipeRefreshLayoutBelroRo;
	public static final int swipeRefreshLayoutBlog;
	public static final int swipeRefreshLayoutEDCList;
	public static final int swipeRefreshLayoutFlashSale;
	public static final int swipeRefreshLayoutGeneratedVoucher;
	public static final int swipeRefreshLayoutHistoryRedeemMerchant;
	public static final int swipeRefreshLayoutHistoryTopUp;
	public static final int swipeRefreshLayoutHistoryTransfer;
	public static final int swipeRefreshLayoutHome;
	public static final int swipeRefreshLayoutMerchant;
	public static final int swipeRefreshLayoutMerchantVault;
	public static final int swipeRefreshLayoutMessage;
	public static final int swipeRefreshLayoutPurchased;
	public static final int swipeRefreshLayoutReceived;
	public static final int swipeRefreshLayoutRedeemed;
	public static final int swipeRefreshLayoutSeason;
	public static final int swipeRefreshLayoutSent;
	public static final int swipeRefreshLayoutSpecial;
	public static final int swipeRefreshLayoutVoucherVault;
	public static final int swipeRefreshLayoutWeb;
	public static final int swipeRefreshLayoutagent;
	public static final int switchOneTripBookingTicket = 2131297535;
	/**
	 * The seven tabLayout fields are blank finals from 2131297536 to 2131297542. tabMode follows
	 * as the literal 2131297543.
	 */
	public static final int tabLayoutFlashSale;
	public static final int tabLayoutGift;
	public static final int tabLayoutHistory;
	public static final int tabLayoutStoreDetail;
	public static final int tabLayoutVaultDetail;
	public static final int tabLayoutVoucherDetail;
	public static final int tabLayoutVoucherList;
	public static final int tabMode = 2131297543;
	public static final int tag_accessibility_actions = 2131297544;
	public static final int tag_accessibility_clickable_spans = 2131297545;
	public static final int tag_accessibility_heading = 2131297546;
	public static final int tag_accessibility_pane_title = 2131297547;
	public static final int tag_screen_reader_focusable = 2131297548;
	public static final int tag_transition_group = 2131297549;
	public static final int tag_unhandled_key_event_manager = 2131297550;
	public static final int tag_unhandled_key_listeners = 2131297551;
	public static final int terrain = 2131297552;
	public static final int test_checkbox_android_button_tint = 2131297553;
	public static final int test_checkbox_app_button_tint = 2131297554;
	/**
	 * tetViewTitle (2131297555) falls between test_checkbox_app_button_tint (2131297554) and text
	 * (2131297556) because 's' is below 't', which is below 'x'.
	 */
	public static final int tetViewTitle;
	public static final int text = 2131297556;
	public static final int text2 = 2131297557;
	public static final int textCountCharacterMessageGift;
	public static final int textEnd = 2131297559;
	/**
	 * textInputLayoutCurrentPIN (2131297560) and textInputLayoutOtpCode (2131297562) are literals.
	 * NewPIN (2131297561), RepeatPIN (2131297563) and TemporaryPIN (2131297564) get their values
	 * in the static initializer, so only the first two can be case labels.
	 */
	public static final int textInputLayoutCurrentPIN = 2131297560;
	public static final int textInputLayoutNewPIN;
	public static final int textInputLayoutOtpCode = 2131297562;
	public static final int textInputLayoutRepeatPIN;
	public static final int textInputLayoutTemporaryPIN;
	public static final int textSpacerNoButtons = 2131297565;
	public static final int textSpacerNoTitle = 2131297566;
	public static final int textStart = 2131297567;
	/**
	 * textView is 2131297568, textView2 is 2131297569 and textView3 is 2131297570.
	 * textViewAccountKey follows at 2131297571 because digits (48 to 57) are below 'A' (65).
	 */
	public static final int textView = 2131297568;
	public static final int textView2 = 2131297569;
	public static final int textView3 = 2131297570;
	public static final int textViewAccountKey;
	public static final int textViewAccountNumber;
	public static final int textViewAccountNumber2;
	public static final int textViewAccountNumber3;
	public static final int textViewAccountNumber4;
	public static final int textViewAccountNumberVirtualAccount;
	public static final int textViewAccountSettings = 2131297577;
	public static final int textViewActivateGiveVoucher = 2131297578;
	public static final int textViewAddImage = 2131297579;
	public static final int textViewAddImageBanner = 2131297580;
	public static final int textViewAddImageBannerBlank = 2131297581;
	public static final int textViewAddImageTransferBank;
	/**
	 * This is the last literal-style field of this stretch. From constraintHistory at 2131296703
	 * to here at 2131297583, the 881 declarations cover 880 steps. Each one, whether literal or
	 * set in the static initializer, is one above the one before, so imageView at 2131296964 is
	 * 261 past the start. The numbers are written out, not computed, so inserting a declaration
	 * renumbers nothing.
	 */
	public static final int textViewAddLogoMerchantBlank = 2131297583;
    /**
     * From here through textViewTitleCompanyNameMerchantSetting the fields again copy R.id's field
     * of the same name. They follow whatever numbers R.id holds, and they are compile-time
     * constants only if those R.id fields are.
     */
    public static final int textViewAddQtyVoucherBlack = R.id.textViewAddQtyVoucherBlack;
    public static final int textViewAddTNC = R.id.textViewAddTNC;
    public static final int textViewAddVoucherPurchase = R.id.textViewAddVoucherPurchase;
    public static final int textViewAddressDestination = R.id.textViewAddressDestination;
    public static final int textViewAddressDetailAgent = R.id.textViewAddressDetailAgent;
    public static final int textViewAddressEDC = R.id.textViewAddressEDC;
    public static final int textViewAddressEditMerchant = R.id.textViewAddressEditMerchant;
    public static final int textViewAddressMerchantSetting = R.id.textViewAddressMerchantSetting;
    public static final int textViewAddressProfileAgent = R.id.textViewAddressProfileAgent;
    public static final int textViewAddressStore = R.id.textViewAddressStore;
    public static final int textViewAdminFeeVirtualAccount = R.id.textViewAdminFeeVirtualAccount;
    public static final int textViewAll = R.id.textViewAll;
    public static final int textViewAllGiftDialog = R.id.textViewAllGiftDialog;
    public static final int textViewAllMerchantEmpty = R.id.textViewAllMerchantEmpty;
    public static final int textViewAmountDialogConfirmTransaction = R.id.textViewAmountDialogConfirmTransaction;
    public static final int textViewAmountHistoryRedeemMerchant = R.id.textViewAmountHistoryRedeemMerchant;
    public static final int textViewAmountTransferAgentDetail = R.id.textViewAmountTransferAgentDetail;
    public static final int textViewAmountValueDialogConfirmTransaction = R.id.textViewAmountValueDialogConfirmTransaction;
    public static final int textViewAmountVoucherGift = R.id.textViewAmountVoucherGift;
    public static final int textViewApiDocumentation = R.id.textViewApiDocumentation;
    public static final int textViewAppInfoSettings = R.id.textViewAppInfoSettings;
    public static final int textViewApplicableOnPromo = R.id.textViewApplicableOnPromo;
    public static final int textViewArrivalTimeFillInData = R.id.textViewArrivalTimeFillInData;
    public static final int textViewAuthorPost = R.id.textViewAuthorPost;
    public static final int textViewBankAccountNameEditMerchant = R.id.textViewBankAccountNameEditMerchant;
    public static final int textViewBankAccountNameMerchantSetting = R.id.textViewBankAccountNameMerchantSetting;
    public static final int textViewBankAccountNumberEditMerchant = R.id.textViewBankAccountNumberEditMerchant;
    public static final int textViewBankAccountNumberMerchantSetting = R.id.textViewBankAccountNumberMerchantSetting;
    public static final int textViewBankBranchNameEditMerchant = R.id.textViewBankBranchNameEditMerchant;
    public static final int textViewBankBranchNameMerchantSetting = R.id.textViewBankBranchNameMerchantSetting;
    public static final int textViewBankEditMerchant = R.id.textViewBankEditMerchant;
    public static final int textViewBankNameMerchantSetting = R.id.textViewBankNameMerchantSetting;
    public static final int textViewBankNameVirtualAccount = R.id.textViewBankNameVirtualAccount;
    public static final int textViewBarcodeDialog = R.id.textViewBarcodeDialog;
    public static final int textViewBillPaymentDetailPostPaid = R.id.textViewBillPaymentDetailPostPaid;
    /**
     * textViewBelroRoEmpty sits between textViewBillPaymentDetailPostPaid and textViewBlog, though
     * "Be" sorts before "Bi". Position in this run is not a reliable guide to name order.
     */
    public static final int textViewBelroRoEmpty = R.id.textViewBelroRoEmpty;
    public static final int textViewBlog = R.id.textViewBlog;
    public static final int textViewBlogDetail = R.id.textViewBlogDetail;
    public static final int textViewBlogEmpty = R.id.textViewBlogEmpty;
    public static final int textViewBrowser = R.id.textViewBrowser;
    public static final int textViewBuyTicket = R.id.textViewBuyTicket;
    public static final int textViewCancelDialogConfirmTransaction = R.id.textViewCancelDialogConfirmTransaction;
    public static final int textViewCancelTopUpPoint = R.id.textViewCancelTopUpPoint;
    public static final int textViewCashToBePaidDialogConfirmTransaction = R.id.textViewCashToBePaidDialogConfirmTransaction;
    public static final int textViewCategory = R.id.textViewCategory;
    public static final int textViewCategoryAllMerchant = R.id.textViewCategoryAllMerchant;
    /**
     * A Colon-suffixed name follows its base name by the prefix rule. textViewCategoryColon comes
     * right after textViewCategory, and textViewDenominationColon comes after
     * textViewDenomination.
     */
    public static final int textViewCategoryColon = R.id.textViewCategoryColon;
    public static final int textViewCategoryDetailVoucher = R.id.textViewCategoryDetailVoucher;
    public static final int textViewCategoryDetailVoucherColon = R.id.textViewCategoryDetailVoucherColon;
    public static final int textViewCategoryDetailVoucherDialog = R.id.textViewCategoryDetailVoucherDialog;
    public static final int textViewCategoryEditMerchant = R.id.textViewCategoryEditMerchant;
    public static final int textViewCategoryMerchant = R.id.textViewCategoryMerchant;
    public static final int textViewCategoryMerchantSetting = R.id.textViewCategoryMerchantSetting;
    public static final int textViewCategoryVault = R.id.textViewCategoryVault;
    public static final int textViewClassBookingTicket = R.id.textViewClassBookingTicket;
    public static final int textViewClose = R.id.textViewClose;
    public static final int textViewCloseAndSubmit = R.id.textViewCloseAndSubmit;
    public static final int textViewCode = R.id.textViewCode;
    public static final int textViewCodeFeferAFriend = R.id.textViewCodeFeferAFriend;
    public static final int textViewCompanyNameEditMerchant = R.id.textViewCompanyNameEditMerchant;
    public static final int textViewCompanyNameMerchantSetting = R.id.textViewCompanyNameMerchantSetting;
    public static final int textViewCompanyNumberEditMerchant = R.id.textViewCompanyNumberEditMerchant;
    public static final int textViewCompanyNumberMerchantSetting = R.id.textViewCompanyNumberMerchantSetting;
    public static final int textViewCopyAccountNumberVirtualAccount = R.id.textViewCopyAccountNumberVirtualAccount;
    public static final int textViewCopyCodeDialogPurchaseCode = R.id.textViewCopyCodeDialogPurchaseCode;
    public static final int textViewCopyPhoneNumber = R.id.textViewCopyPhoneNumber;
    public static final int textViewCoundDownDialog = R.id.textViewCoundDownDialog;
    public static final int textViewCountryCodeVoucherBlack = R.id.textViewCountryCodeVoucherBlack;
    public static final int textViewCountryEditMerchant = R.id.textViewCountryEditMerchant;
    public static final int textViewCountryMerchantSetting = R.id.textViewCountryMerchantSetting;
    public static final int textViewCurrentChargesPLN = R.id.textViewCurrentChargesPLN;
    public static final int textViewCurrentChargesPLNColon = R.id.textViewCurrentChargesPLNColon;
    public static final int textViewCurrentCustomerNameHistoryDetail = R.id.textViewCurrentCustomerNameHistoryDetail;
    public static final int textViewCurrentDateTimeHistoryDetail = R.id.textViewCurrentDateTimeHistoryDetail;
    public static final int textViewCurrentEdcNameHistoryDetail = R.id.textViewCurrentEdcNameHistoryDetail;
    public static final int textViewCurrentPIN = R.id.textViewCurrentPIN;
    public static final int textViewCurrentStatusHistoryDetail = R.id.textViewCurrentStatusHistoryDetail;
    public static final int textViewCurrentTransactionIdHistoryDetail = R.id.textViewCurrentTransactionIdHistoryDetail;
    public static final int textViewCurrentVoucherIdHistoryDetail = R.id.textViewCurrentVoucherIdHistoryDetail;
    public static final int textViewCustomerIDPrePaid = R.id.textViewCustomerIDPrePaid;
    public static final int textViewCustomerNameHistoryDetail = R.id.textViewCustomerNameHistoryDetail;
    public static final int textViewCustomerNamePrePaid = R.id.textViewCustomerNamePrePaid;
    public static final int textViewCustomerTypePromo = R.id.textViewCustomerTypePromo;
    public static final int textViewDateBuyTicket = R.id.textViewDateBuyTicket;
    public static final int textViewDateExpired = R.id.textViewDateExpired;
    public static final int textViewDateHistoryRedeemMerchant = R.id.textViewDateHistoryRedeemMerchant;
    public static final int textViewDateHistoryTopUpDialog = R.id.textViewDateHistoryTopUpDialog;
    public static final int textViewDateHistoryTransferDialog = R.id.textViewDateHistoryTransferDialog;
    public static final int textViewDateNotification = R.id.textViewDateNotification;
    public static final int textViewDatePost = R.id.textViewDatePost;
    public static final int textViewDateTimeHistoryDetail = R.id.textViewDateTimeHistoryDetail;
    public static final int textViewDateVoucherGift = R.id.textViewDateVoucherGift;
    public static final int textViewDenomination = R.id.textViewDenomination;
    public static final int textViewDenominationColon = R.id.textViewDenominationColon;
    public static final int textViewDenominationDetailVoucher = R.id.textViewDenominationDetailVoucher;
    public static final int textViewDenominationDetailVoucherColon = R.id.textViewDenominationDetailVoucherColon;
    public static final int textViewDepartureCityFillInData = R.id.textViewDepartureCityFillInData;
    public static final int textViewDepartureCityFillInData2 = R.id.textViewDepartureCityFillInData2;
    public static final int textViewDepartureDateBookingTicket = R.id.textViewDepartureDateBookingTicket;
    public static final int textViewDepartureTimeFillInData = R.id.textViewDepartureTimeFillInData;
    public static final int textViewDepartureTimeFillInData2 = R.id.textViewDepartureTimeFillInData2;
    public static final int textViewDesc2Register = R.id.textViewDesc2Register;
    public static final int textViewDescCode = R.id.textViewDescCode;
    public static final int textViewDescConfirmation = R.id.textViewDescConfirmation;
    public static final int textViewDescConfirmationTitle = R.id.textViewDescConfirmationTitle;
    public static final int textViewDescDataRegister = R.id.textViewDescDataRegister;
    public static final int textViewDescEdcNotFound = R.id.textViewDescEdcNotFound;
    public static final int textViewDescError = R.id.textViewDescError;
    public static final int textViewDescFeferAFriend = R.id.textViewDescFeferAFriend;
    public static final int textViewDescGift = R.id.textViewDescGift;
    public static final int textViewDescInfoCodeDialogPurchaseCode = R.id.textViewDescInfoCodeDialogPurchaseCode;
    public static final int textViewDescLogin = R.id.textViewDescLogin;
    public static final int textViewDescLogin2 = R.id.textViewDescLogin2;
    public static final int textViewDescOtp = R.id.textViewDescOtp;
    public static final int textViewDescOtp2 = R.id.textViewDescOtp2;
    public static final int textViewDescReferralCode = R.id.textViewDescReferralCode;
    public static final int textViewDescRegister = R.id.textViewDescRegister;
    public static final int textViewDescResetPin = R.id.textViewDescResetPin;
    public static final int textViewDescriptionEditMerchant = R.id.textViewDescriptionEditMerchant;
    public static final int textViewDescriptionMerchantSetting = R.id.textViewDescriptionMerchantSetting;
    public static final int textViewDeskriptionDetailVoucher = R.id.textViewDeskriptionDetailVoucher;
    public static final int textViewDestinationBookingTicket = R.id.textViewDestinationBookingTicket;
    public static final int textViewDetailPLN = R.id.textViewDetailPLN;
    public static final int textViewDetailStore = R.id.textViewDetailStore;
    public static final int textViewDetailVoucher = R.id.textViewDetailVoucher;
    public static final int textViewDeviceEDC = R.id.textViewDeviceEDC;
    public static final int textViewDicountFlashsale = R.id.textViewDicountFlashsale;
    public static final int textViewDicountFlashsaleHome = R.id.textViewDicountFlashsaleHome;
    public static final int textViewDisconnectDevice = R.id.textViewDisconnectDevice;
    public static final int textViewDownloadEdcApps = R.id.textViewDownloadEdcApps;
    public static final int textViewEDCEmpty = R.id.textViewEDCEmpty;
    public static final int textViewEDCList = R.id.textViewEDCList;
    public static final int textViewEDCNameDialogQRCode = R.id.textViewEDCNameDialogQRCode;
    public static final int textViewEdcNameHistoryDetail = R.id.textViewEdcNameHistoryDetail;
    public static final int textViewEmail = R.id.textViewEmail;
    public static final int textViewEmailEditMerchant = R.id.textViewEmailEditMerchant;
    public static final int textViewEmailFunctionRegister = R.id.textViewEmailFunctionRegister;
    public static final int textViewEmailMerchantSetting = R.id.textViewEmailMerchantSetting;
    public static final int textViewEmailProfile = R.id.textViewEmailProfile;
    public static final int textViewEmailSettings = R.id.textViewEmailSettings;
    public static final int textViewEmpty = R.id.textViewEmpty;
    public static final int textViewEmptyEdcTransaction = R.id.textViewEmptyEdcTransaction;
    public static final int textViewEmptyTransaction = R.id.textViewEmptyTransaction;
    public static final int textViewEndsInHour = R.id.textViewEndsInHour;
    public static final int textViewEndsInHourHome = R.id.textViewEndsInHourHome;
    public static final int textViewEndsInHourMinuteSeconds = R.id.textViewEndsInHourMinuteSeconds;
    public static final int textViewEndsInMinute = R.id.textViewEndsInMinute;
    public static final int textViewEndsInMinuteHome = R.id.textViewEndsInMinuteHome;
    public static final int textViewEndsInSeconds = R.id.textViewEndsInSeconds;
    public static final int textViewEndsInSecondsHome = R.id.textViewEndsInSecondsHome;
    public static final int textViewEvocha = R.id.textViewEvocha;
    public static final int textViewExampleNumber = R.id.textViewExampleNumber;
    public static final int textViewExpiryDateDetailVault = R.id.textViewExpiryDateDetailVault;
    public static final int textViewExpiryDateDetailVaultColon = R.id.textViewExpiryDateDetailVaultColon;
    public static final int textViewExpiryPromo = R.id.textViewExpiryPromo;
    public static final int textViewFeeBank = R.id.textViewFeeBank;
    public static final int textViewFilter = R.id.textViewFilter;
    public static final int textViewFilterMerchant = R.id.textViewFilterMerchant;
    public static final int textViewFilterVault = R.id.textViewFilterVault;
    public static final int textViewFirstName = R.id.textViewFirstName;
    public static final int textViewFirstNameProfile = R.id.textViewFirstNameProfile;
    public static final int textViewFirstNameSettings = R.id.textViewFirstNameSettings;
    public static final int textViewFlashSaleEmpty = R.id.textViewFlashSaleEmpty;
    public static final int textViewForgotPin = R.id.textViewForgotPin;
    public static final int textViewFromTo = R.id.textViewFromTo;
    public static final int textViewGenerateCodeMethodVoucherBlack = R.id.textViewGenerateCodeMethodVoucherBlack;
    public static final int textViewGeneratedVoucherEmpty = R.id.textViewGeneratedVoucherEmpty;
    public static final int textViewGift = R.id.textViewGift;
    public static final int textViewGiftDialog = R.id.textViewGiftDialog;
    public static final int textViewGiftEmpty = R.id.textViewGiftEmpty;
    public static final int textViewGiftEmpty2 = R.id.textViewGiftEmpty2;
    public static final int textViewHello = R.id.textViewHello;
    public static final int textViewHint = R.id.textViewHint;
    public static final int textViewHistoryRedeemMerchantEmpty = R.id.textViewHistoryRedeemMerchantEmpty;
    public static final int textViewHistorySell = R.id.textViewHistorySell;
    public static final int textViewHistoryTopUpEmpty = R.id.textViewHistoryTopUpEmpty;
    public static final int textViewHistoryTransferEmpty = R.id.textViewHistoryTransferEmpty;
    public static final int textViewHtu = R.id.textViewHtu;
    public static final int textViewIdAccountDetails = R.id.textViewIdAccountDetails;
    public static final int textViewInfo = R.id.textViewInfo;
    public static final int textViewInputAccountNumber = R.id.textViewInputAccountNumber;
    public static final int textViewInputPin = R.id.textViewInputPin;
    public static final int textViewInputReferalCodeSettings = R.id.textViewInputReferalCodeSettings;
    public static final int textViewKosongVoucherAgent = R.id.textViewKosongVoucherAgent;
    public static final int textViewKosongVoucherGolbal = R.id.textViewKosongVoucherGolbal;
    public static final int textViewLanguage = R.id.textViewLanguage;
    public static final int textViewLanguageSettings = R.id.textViewLanguageSettings;
    public static final int textViewLanguageTwo = R.id.textViewLanguageTwo;
    public static final int textViewLastActiveWeb = R.id.textViewLastActiveWeb;
    public static final int textViewLastName = R.id.textViewLastName;
    public static final int textViewLastNameProfile = R.id.textViewLastNameProfile;
    public static final int textViewLastNameSettings = R.id.textViewLastNameSettings;
    public static final int textViewLessQtyVoucherBlack = R.id.textViewLessQtyVoucherBlack;
    public static final int textViewLessVoucherPurchase = R.id.textViewLessVoucherPurchase;
    public static final int textViewLinkLogin = R.id.textViewLinkLogin;
    public static final int textViewLoginEmpty = R.id.textViewLoginEmpty;
    public static final int textViewLoginPlace = R.id.textViewLoginPlace;
    public static final int textViewMenuBuyVoucher = R.id.textViewMenuBuyVoucher;
    public static final int textViewMenuHistory = R.id.textViewMenuHistory;
    public static final int textViewMenuPaymentBills = R.id.textViewMenuPaymentBills;
    public static final int textViewMenuVault = R.id.textViewMenuVault;
    public static final int textViewMerchant = R.id.textViewMerchant;
    public static final int textViewMerchantAccountDetails = R.id.textViewMerchantAccountDetails;
    public static final int textViewMerchantAndPurchaseMessage = R.id.textViewMerchantAndPurchaseMessage;
    public static final int textViewMerchantColon = R.id.textViewMerchantColon;
    public static final int textViewMerchantMenu = R.id.textViewMerchantMenu;
    public static final int textViewMerchantNameDetailVoucher = R.id.textViewMerchantNameDetailVoucher;
    public static final int textViewMerchantNameDetailVoucherColon = R.id.textViewMerchantNameDetailVoucherColon;
    public static final int textViewMerchantNameDetailVoucherDialog = R.id.textViewMerchantNameDetailVoucherDialog;
    public static final int textViewMerchantPromo = R.id.textViewMerchantPromo;
    public static final int textViewMerchantSetting = R.id.textViewMerchantSetting;
    public static final int textViewMessageCodeRedeemVoucherGV = R.id.textViewMessageCodeRedeemVoucherGV;
    public static final int textViewMessageDialogQRCode = R.id.textViewMessageDialogQRCode;
    public static final int textViewMessageEmpty = R.id.textViewMessageEmpty;
    public static final int textViewMessageEnoughSuperPoint = R.id.textViewMessageEnoughSuperPoint;
    public static final int textViewMessageGift = R.id.textViewMessageGift;
    public static final int textViewMessageGift2 = R.id.textViewMessageGift2;
    public static final int textViewMessageGift3 = R.id.textViewMessageGift3;
    public static final int textViewMessageNotification = R.id.textViewMessageNotification;
    public static final int textViewMessageRedeemVoucherGV = R.id.textViewMessageRedeemVoucherGV;
    public static final int textViewMeterDestination = R.id.textViewMeterDestination;
    public static final int textViewMinimumSpendPromo = R.id.textViewMinimumSpendPromo;
    public static final int textViewMonthHistory = R.id.textViewMonthHistory;
    public static final int textViewMonthHistoryType = R.id.textViewMonthHistoryType;
    public static final int textViewMostPopular = R.id.textViewMostPopular;
    public static final int textViewNameAccountDetails = R.id.textViewNameAccountDetails;
    public static final int textViewNameBank = R.id.textViewNameBank;
    public static final int textViewNameBankTransferAngent = R.id.textViewNameBankTransferAngent;
    public static final int textViewNameCuster = R.id.textViewNameCuster;
    public static final int textViewNameEDC = R.id.textViewNameEDC;
    public static final int textViewNameEditMerchantSetting = R.id.textViewNameEditMerchantSetting;
    public static final int textViewNameHistoryRedeemMerchant = R.id.textViewNameHistoryRedeemMerchant;
    public static final int textViewNameLanguageSettings = R.id.textViewNameLanguageSettings;
    public static final int textViewNameMerchant = R.id.textViewNameMerchant;
    public static final int textViewNameMerchantDialogConfirmTransaction = R.id.textViewNameMerchantDialogConfirmTransaction;
    public static final int textViewNameOfGoodsVirtualAccount = R.id.textViewNameOfGoodsVirtualAccount;
    public static final int textViewNamePaymentMethod = R.id.textViewNamePaymentMethod;
    public static final int textViewNameProfileAgent = R.id.textViewNameProfileAgent;
    public static final int textViewNameQty = R.id.textViewNameQty;
    public static final int textViewNameReciverTransferAgent = R.id.textViewNameReciverTransferAgent;
    public static final int textViewNameVault = R.id.textViewNameVault;
    public static final int textViewNameVoucher = R.id.textViewNameVoucher;
    public static final int textViewNameVoucherGift = R.id.textViewNameVoucherGift;
    public static final int textViewNameVoucherHistory = R.id.textViewNameVoucherHistory;
    public static final int textViewNewPIN = R.id.textViewNewPIN;
    public static final int textViewNewPost = R.id.textViewNewPost;
    public static final int textViewNotAgent = R.id.textViewNotAgent;
    public static final int textViewNoteAddImageBanner = R.id.textViewNoteAddImageBanner;
    public static final int textViewNoteBannerImage = R.id.textViewNoteBannerImage;
    public static final int textViewNoteDailyPurchaseFlashSale = R.id.textViewNoteDailyPurchaseFlashSale;
    public static final int textViewNoteImageBannerBlank = R.id.textViewNoteImageBannerBlank;
    public static final int textViewNoteImageGalleryBlank = R.id.textViewNoteImageGalleryBlank;
    public static final int textViewNoteRedeemMethodVoucherBlack = R.id.textViewNoteRedeemMethodVoucherBlack;
    public static final int textViewNoteSendToEmail = R.id.textViewNoteSendToEmail;
    public static final int textViewOKDialogConfirmTransaction = R.id.textViewOKDialogConfirmTransaction;
    public static final int textViewOKTopUpPoint = R.id.textViewOKTopUpPoint;
    public static final int textViewOfferPromo = R.id.textViewOfferPromo;
    public static final int textViewOriginBookingTicket = R.id.textViewOriginBookingTicket;
    public static final int textViewOtp = R.id.textViewOtp;
    public static final int textViewOtpCode = R.id.textViewOtpCode;
    public static final int textViewPayCreditCard = R.id.textViewPayCreditCard;
    public static final int textViewPayPointsnet = R.id.textViewPayPointsnet;
    public static final int textViewPayTransferBank = R.id.textViewPayTransferBank;
    public static final int textViewPayUntilPaymentDetailPostPaid = R.id.textViewPayUntilPaymentDetailPostPaid;
    public static final int textViewPaymentMethodHistory = R.id.textViewPaymentMethodHistory;
    public static final int textViewPaymentMethodPaymentDetailPostPaid = R.id.textViewPaymentMethodPaymentDetailPostPaid;
    public static final int textViewPaymentMethodeAmountPaymentDetailPostPaid = R.id.textViewPaymentMethodeAmountPaymentDetailPostPaid;
    public static final int textViewPeriodDetailVoucher = R.id.textViewPeriodDetailVoucher;
    public static final int textViewPeriodDetailVoucherColon = R.id.textViewPeriodDetailVoucherColon;
    public static final int textViewPhoneGift = R.id.textViewPhoneGift;
    public static final int textViewPhoneGift2 = R.id.textViewPhoneGift2;
    public static final int textViewPhoneGift3 = R.id.textViewPhoneGift3;
    public static final int textViewPhoneName = R.id.textViewPhoneName;
    public static final int textViewPhoneNumber = R.id.textViewPhoneNumber;
    public static final int textViewPhoneNumberEditMerchant = R.id.textViewPhoneNumberEditMerchant;
    public static final int textViewPhoneNumberHomeDetailAgent = R.id.textViewPhoneNumberHomeDetailAgent;
    public static final int textViewPhoneNumberMerchantSetting = R.id.textViewPhoneNumberMerchantSetting;
    public static final int textViewPhoneNumberMobileDetailAgent = R.id.textViewPhoneNumberMobileDetailAgent;
    public static final int textViewPhoneNumberReciverTransferAgent = R.id.textViewPhoneNumberReciverTransferAgent;
    public static final int textViewPhoneNumberSettings = R.id.textViewPhoneNumberSettings;
    public static final int textViewPinSettings = R.id.textViewPinSettings;
    public static final int textViewPointsPriceDetailVoucher = R.id.textViewPointsPriceDetailVoucher;
    public static final int textViewPointsPriceDetailVoucherColon = R.id.textViewPointsPriceDetailVoucherColon;
    public static final int textViewPreview = R.id.textViewPreview;
    public static final int textViewPrice = R.id.textViewPrice;
    public static final int textViewPriceColon = R.id.textViewPriceColon;
    public static final int textViewPriceDetailVoucher = R.id.textViewPriceDetailVoucher;
    public static final int textViewPriceDetailVoucherColon = R.id.textViewPriceDetailVoucherColon;
    public static final int textViewPriceFillInData1 = R.id.textViewPriceFillInData1;
    public static final int textViewPriceFillInData2 = R.id.textViewPriceFillInData2;
    public static final int textViewPriceOfGoodsVirtualAccount = R.id.textViewPriceOfGoodsVirtualAccount;
    public static final int textViewPriceOrderDetails = R.id.textViewPriceOrderDetails;
    public static final int textViewPricePointsDetailVoucher = R.id.textViewPricePointsDetailVoucher;
    public static final int textViewPricePointsDetailVoucherColon = R.id.textViewPricePointsDetailVoucherColon;
    public static final int textViewPricePromo = R.id.textViewPricePromo;
    public static final int textViewPriceSuperPointsPayment = R.id.textViewPriceSuperPointsPayment;
    public static final int textViewPriceVault = R.id.textViewPriceVault;
    public static final int textViewPriceVoucher = R.id.textViewPriceVoucher;
    public static final int textViewPriceVoucher2 = R.id.textViewPriceVoucher2;
    public static final int textViewPriceVoucherBlack = R.id.textViewPriceVoucherBlack;
    public static final int textViewPurchased = R.id.textViewPurchased;
    public static final int textViewQtyDetailVoucherBlankCreateVoucher = R.id.textViewQtyDetailVoucherBlankCreateVoucher;
    public static final int textViewQtyGenerateDetailVoucherBlankCreateVoucher = R.id.textViewQtyGenerateDetailVoucherBlankCreateVoucher;
    public static final int textViewQtyVault = R.id.textViewQtyVault;
    public static final int textViewQtyiSuperPointsPayment = R.id.textViewQtyiSuperPointsPayment;
    public static final int textViewQuantity = R.id.textViewQuantity;
    public static final int textViewQuickPakagePayment = R.id.textViewQuickPakagePayment;
    public static final int textViewReceiveTheCodeVoucherBlack = R.id.textViewReceiveTheCodeVoucherBlack;
    public static final int textViewReceivedDialog = R.id.textViewReceivedDialog;
    public static final int textViewRedeemCashierCode = R.id.textViewRedeemCashierCode;
    public static final int textViewRedeemMethodVoucherBlack = R.id.textViewRedeemMethodVoucherBlack;
    /**
     * textViewReferalCodeSettings and textViewReferralCode are distinct fields, both copied from
     * R.id. "Refera" sorts before "Referr" because 'a' is below 'r'.
     */
    public static final int textViewReferalCodeSettings = R.id.textViewReferalCodeSettings;
    public static final int textViewReferralCode = R.id.textViewReferralCode;
    public static final int textViewRepestPIN = R.id.textViewRepestPIN;
    public static final int textViewResentEmail = R.id.textViewResentEmail;
    public static final int textViewReturnDateBookingTicket = R.id.textViewReturnDateBookingTicket;
    public static final int textViewReupload = R.id.textViewReupload;
    public static final int textViewScratchMe = R.id.textViewScratchMe;
    public static final int textViewSearchVocuherHome = R.id.textViewSearchVocuherHome;
    public static final int textViewSearchVoucherBuy = R.id.textViewSearchVoucherBuy;
    public static final int textViewSelectDate = R.id.textViewSelectDate;
    public static final int textViewSelectPayment = R.id.textViewSelectPayment;
    public static final int textViewSendEmail = R.id.textViewSendEmail;
    public static final int textViewSendWA = R.id.textViewSendWA;
    public static final int textViewSenderName = R.id.textViewSenderName;
    public static final int textViewServerIdGame = R.id.textViewServerIdGame;
    public static final int textViewServerIdGameColon = R.id.textViewServerIdGameColon;
    public static final int textViewShareVia = R.id.textViewShareVia;
    public static final int textViewShowAllPromoHome = R.id.textViewShowAllPromoHome;
    public static final int textViewShowAllPromoHome2 = R.id.textViewShowAllPromoHome2;
    public static final int textViewShowAllPromoHome3 = R.id.textViewShowAllPromoHome3;
    public static final int textViewStationNameOrderDetails = R.id.textViewStationNameOrderDetails;
    public static final int textViewStatus = R.id.textViewStatus;
    public static final int textViewStatusHistory = R.id.textViewStatusHistory;
    public static final int textViewStatusHistoryDetail = R.id.textViewStatusHistoryDetail;
    public static final int textViewStatusHistoryRedeemMerchant = R.id.textViewStatusHistoryRedeemMerchant;
    public static final int textViewStatusHistoryTopUpDialog = R.id.textViewStatusHistoryTopUpDialog;
    public static final int textViewStatusHistoryTransferDialog = R.id.textViewStatusHistoryTransferDialog;
    public static final int textViewStatusRedeemDetailVault = R.id.textViewStatusRedeemDetailVault;
    public static final int textViewStatusRedeemDetailVaultColon = R.id.textViewStatusRedeemDetailVaultColon;
    public static final int textViewSuperPoints = R.id.textViewSuperPoints;
    public static final int textViewSuperPointsHistoryTopUpDialog = R.id.textViewSuperPointsHistoryTopUpDialog;
    public static final int textViewSuperPointsHistoryTransferDialog = R.id.textViewSuperPointsHistoryTransferDialog;
    public static final int textViewTemporaryPIN = R.id.textViewTemporaryPIN;
    public static final int textViewTermOfServicesRegister = R.id.textViewTermOfServicesRegister;
    public static final int textViewTermOfServicesSettings = R.id.textViewTermOfServicesSettings;
    public static final int textViewTextVault = R.id.textViewTextVault;
    public static final int textViewTextVault2 = R.id.textViewTextVault2;
    public static final int textViewTimeOtp = R.id.textViewTimeOtp;
    public static final int textViewTimeOtpForgotPin = R.id.textViewTimeOtpForgotPin;
    public static final int textViewTitikApplicableOnPromo = R.id.textViewTitikApplicableOnPromo;
    public static final int textViewTitikCustomerTypePromo = R.id.textViewTitikCustomerTypePromo;
    public static final int textViewTitikExpiryPromo = R.id.textViewTitikExpiryPromo;
    public static final int textViewTitikMinimumSpendPromo = R.id.textViewTitikMinimumSpendPromo;
    public static final int textViewTitikOfferPromo = R.id.textViewTitikOfferPromo;
    public static final int textViewTitleAccountDetails = R.id.textViewTitleAccountDetails;
    public static final int textViewTitleAccountKey = R.id.textViewTitleAccountKey;
    public static final int textViewTitleAccountNumber = R.id.textViewTitleAccountNumber;
    public static final int textViewTitleAccountNumberVirtualAccount = R.id.textViewTitleAccountNumberVirtualAccount;
    public static final int textViewTitleAddPoint = R.id.textViewTitleAddPoint;
    public static final int textViewTitleAddressDetailAgent = R.id.textViewTitleAddressDetailAgent;
    public static final int textViewTitleAddressMerchantSetting = R.id.textViewTitleAddressMerchantSetting;
    public static final int textViewTitleAdminFeeVirtualAccount = R.id.textViewTitleAdminFeeVirtualAccount;
    public static final int textViewTitleAllMerchant = R.id.textViewTitleAllMerchant;
    public static final int textViewTitleAmountDialogConfirmTransaction = R.id.textViewTitleAmountDialogConfirmTransaction;
    public static final int textViewTitleAmountTransfer = R.id.textViewTitleAmountTransfer;
    public static final int textViewTitleAmountTransferAgentDetail = R.id.textViewTitleAmountTransferAgentDetail;
    public static final int textViewTitleApplicableOnPromo = R.id.textViewTitleApplicableOnPromo;
    public static final int textViewTitleArrivalTimeFillInData = R.id.textViewTitleArrivalTimeFillInData;
    public static final int textViewTitleArrivalTimeFillInData2 = R.id.textViewTitleArrivalTimeFillInData2;
    public static final int textViewTitleBankAccountNameMerchantSetting = R.id.textViewTitleBankAccountNameMerchantSetting;
    public static final int textViewTitleBankAccountNumberMerchantSetting = R.id.textViewTitleBankAccountNumberMerchantSetting;
    public static final int textViewTitleBankBranchNameMerchantSetting = R.id.textViewTitleBankBranchNameMerchantSetting;
    public static final int textViewTitleBankNameMerchantSetting = R.id.textViewTitleBankNameMerchantSetting;
    public static final int textViewTitleBankNameVirtualAccount = R.id.textViewTitleBankNameVirtualAccount;
    public static final int textViewTitleBillPaymentDetailPostPaid = R.id.textViewTitleBillPaymentDetailPostPaid;
    public static final int textViewTitleBsGift = R.id.textViewTitleBsGift;
    public static final int textViewTitleCategory = R.id.textViewTitleCategory;
    public static final int textViewTitleCategoryDialog = R.id.textViewTitleCategoryDialog;
    public static final int textViewTitleCategoryMerchantSetting = R.id.textViewTitleCategoryMerchantSetting;
    public static final int textViewTitleChangeLanguage = R.id.textViewTitleChangeLanguage;
    public static final int textViewTitleChangePINSettings = R.id.textViewTitleChangePINSettings;
    public static final int textViewTitleClassBookingTicket = R.id.textViewTitleClassBookingTicket;
    public static final int textViewTitleCode = R.id.textViewTitleCode;
    public static final int textViewTitleCode2 = R.id.textViewTitleCode2;
    public static final int textViewTitleCodeFeferAFriend = R.id.textViewTitleCodeFeferAFriend;
    public static final int textViewTitleCompanyNameMerchantSetting = R.id.textViewTitleCompanyNameMerchantSetting;
    /**
     * Values switch back to literals here, right after the R.id-sourced
     * textViewTitleCompanyNameMerchantSetting. From this field, at 2131297971, to wrap_content, at
     * 2131298370, each declaration is one above the previous. toolbar, 247 declarations later,
     * holds 2131298218, and all of these are compile-time constants.
     */
    public static final int textViewTitleCompanyNumberMerchantSetting = 2131297971;
    public static final int textViewTitleCountryMerchantSetting = 2131297972;
    public static final int textViewTitleCurrentChargesPLN = 2131297973;
    public static final int textViewTitleCurrentPoint = 2131297974;
    public static final int textViewTitleCustomerIDPrePaid = 2131297975;
    public static final int textViewTitleCustomerNameHistoryDetail = 2131297976;
    public static final int textViewTitleCustomerNamePrePaid = 2131297977;
    public static final int textViewTitleCustomerTypePromo = 2131297978;
    public static final int textViewTitleDateHistoryTopUpDialog = 2131297979;
    public static final int textViewTitleDateHistoryTransferDialog = 2131297980;
    public static final int textViewTitleDateTimeHistoryDetail = 2131297981;
    public static final int textViewTitleDenomination = 2131297982;
    public static final int textViewTitleDenominationDialog = 2131297983;
    public static final int textViewTitleDepartureDateBookingTicket = 2131297984;
    public static final int textViewTitleDepartureTimeFillInData = 2131297985;
    public static final int textViewTitleDepartureTimeFillInData2 = 2131297986;
    public static final int textViewTitleDesGps = 2131297987;
    public static final int textViewTitleDesc = 2131297988;
    public static final int textViewTitleDescDataRegister = 2131297989;
    public static final int textViewTitleDescFeferAFriend = 2131297990;
    public static final int textViewTitleDescLogin = 2131297991;
    public static final int textViewTitleDescOtp = 2131297992;
    public static final int textViewTitleDescReferralCode = 2131297993;
    public static final int textViewTitleDescRegister = 2131297994;
    public static final int textViewTitleDescRegistrationAgent = 2131297995;
    public static final int textViewTitleDescResetPin = 2131297996;
    public static final int textViewTitleDescriptionMerchantSetting = 2131297997;
    public static final int textViewTitleDestination = 2131297998;
    public static final int textViewTitleDestinationBookingTicket = 2131297999;
    public static final int textViewTitleDestinationInputCodeGift = 2131298000;
    public static final int textViewTitleDestinationPhoneNumber = 2131298001;
    public static final int textViewTitleDetail = 2131298002;
    public static final int textViewTitleDetailTotalPayment = 2131298003;
    public static final int textViewTitleDetailVoucherBlankCreateVoucher = 2131298004;
    public static final int textViewTitleDeviceConnect = 2131298005;
    public static final int textViewTitleDialogConfirmTransaction = 2131298006;
    public static final int textViewTitleEdcNameHistoryDetail = 2131298007;
    public static final int textViewTitleEmail = 2131298008;
    public static final int textViewTitleEmailMerchantSetting = 2131298009;
    public static final int textViewTitleEmailSettings = 2131298010;
    public static final int textViewTitleEndsIn = 2131298011;
    public static final int textViewTitleExpiryDateDetailVault = 2131298012;
    public static final int textViewTitleExpiryPromo = 2131298013;
    public static final int textViewTitleFirstNameSettings = 2131298014;
    public static final int textViewTitleFlash = 2131298015;
    public static final int textViewTitleIdAccountDetails = 2131298016;
    public static final int textViewTitleImageBannerBlank = 2131298017;
    public static final int textViewTitleImageGalleryBlank = 2131298018;
    public static final int textViewTitleImageLogoMerchantBlank = 2131298019;
    public static final int textViewTitleInfantBookingTicket = 2131298020;
    public static final int textViewTitleInfantFillInData = 2131298021;
    public static final int textViewTitleItemVoucher = 2131298022;
    public static final int textViewTitleLanguageSettings = 2131298023;
    public static final int textViewTitleLastNameSettings = 2131298024;
    public static final int textViewTitleLinkLogin = 2131298025;
    public static final int textViewTitleMerchant = 2131298026;
    public static final int textViewTitleMerchantAccountDetails = 2131298027;
    public static final int textViewTitleMerchantName = 2131298028;
    public static final int textViewTitleMerchantNameDialog = 2131298029;
    public static final int textViewTitleMerchantNameEditMerchant = 2131298030;
    public static final int textViewTitleMinimumSpendPromo = 2131298031;
    public static final int textViewTitleNameAccountDetails = 2131298032;
    public static final int textViewTitleNameMerchantDialogConfirmTransaction = 2131298033;
    public static final int textViewTitleNameMerchantSetting = 2131298034;
    public static final int textViewTitleNameOfGoodsVirtualAccount = 2131298035;
    public static final int textViewTitleNotification = 2131298036;
    public static final int textViewTitleOff = 2131298037;
    public static final int textViewTitleOfferPromo = 2131298038;
    public static final int textViewTitleOneTripBookingTicket = 2131298039;
    public static final int textViewTitleOriginBookingTicket = 2131298040;
    public static final int textViewTitlePassenger = 2131298041;
    public static final int textViewTitlePassengerBookingTicket = 2131298042;
    public static final int textViewTitlePayTotalDialogConfirmTransaction = 2131298043;
    public static final int textViewTitlePayUntilPaymentDetailPostPaid = 2131298044;
    public static final int textViewTitlePaymentDetail = 2131298045;
    public static final int textViewTitlePaymentMethodHistory = 2131298046;
    public static final int textViewTitlePaymentMethodPaymentDetailPostPaid = 2131298047;
    public static final int textViewTitlePeriodDetailVoucher = 2131298048;
    public static final int textViewTitlePhoneNumberHomeDetailAgent = 2131298049;
    public static final int textViewTitlePhoneNumberMerchantSetting = 2131298050;
    public static final int textViewTitlePhoneNumberMobileDetailAgent = 2131298051;
    public static final int textViewTitlePhoneNumberSettings = 2131298052;
    public static final int textViewTitlePhoneNumberTransfer = 2131298053;
    public static final int textViewTitlePointsPriceDetailVoucher = 2131298054;
    public static final int textViewTitlePost = 2131298055;
    public static final int textViewTitlePostFav = 2131298056;
    public static final int textViewTitlePreviewImageMerchantSetting = 2131298057;
    public static final int textViewTitlePrice = 2131298058;
    public static final int textViewTitlePriceDetailVoucher = 2131298059;
    public static final int textViewTitlePriceOfGoodsVirtualAccount = 2131298060;
    public static final int textViewTitlePricePointsDetailVoucher = 2131298061;
    public static final int textViewTitleProductDetails = 2131298062;
    public static final int textViewTitlePromoCode = 2131298063;
    public static final int textViewTitlePromoHome = 2131298064;
    public static final int textViewTitlePromoHome2 = 2131298065;
    public static final int textViewTitlePromoHome3 = 2131298066;
    public static final int textViewTitleQtyDetailVoucherBlankCreateVoucher = 2131298067;
    public static final int textViewTitleQtyGenerateDetailVoucherBlankCreateVoucher = 2131298068;
    public static final int textViewTitleQtyVoucherBlack = 2131298069;
    public static final int textViewTitleQuantity = 2131298070;
    public static final int textViewTitleQuickHistoryRedeemMerchant = 2131298071;
    public static final int textViewTitleQuickPakagePayment = 2131298072;
    public static final int textViewTitleReplyMessage = 2131298073;
    public static final int textViewTitleResentEmail = 2131298074;
    public static final int textViewTitleReturnDateBookingTicket = 2131298075;
    public static final int textViewTitleSale = 2131298076;
    public static final int textViewTitleSelectDate = 2131298077;
    public static final int textViewTitleSelectVoucher = 2131298078;
    public static final int textViewTitleSelectYourSeat = 2131298079;
    public static final int textViewTitleSentToTransferAgent = 2131298080;
    public static final int textViewTitleServerIdGame = 2131298081;
    public static final int textViewTitleStatusHistoryDetail = 2131298082;
    public static final int textViewTitleStatusRedeemDetailVault = 2131298083;
    public static final int textViewTitleStore = 2131298084;
    public static final int textViewTitleSuccessPurchaseDialogPurchaseCode = 2131298085;
    public static final int textViewTitleSuperPoints = 2131298086;
    public static final int textViewTitleTerms = 2131298087;
    public static final int textViewTitleTermsConditionsVoucherBlack = 2131298088;
    public static final int textViewTitleTopUpByHistoryTopUpDialog = 2131298089;
    public static final int textViewTitleTotal = 2131298090;
    public static final int textViewTitleTotalAmountPln = 2131298091;
    public static final int textViewTitleTotalLanvoLor = 2131298092;
    public static final int textViewTitleTotalPayVirtualAccount = 2131298093;
    public static final int textViewTitleTotalPoint = 2131298094;
    public static final int textViewTitleTotalToPayPaymentDetailPostPaid = 2131298095;
    public static final int textViewTitleTransactionIdGame = 2131298096;
    public static final int textViewTitleTransactionIdHistoryDetail = 2131298097;
    public static final int textViewTitleTransactionIdHistoryTopUpDialog = 2131298098;
    public static final int textViewTitleTransactionIdHistoryTransferDialog = 2131298099;
    public static final int textViewTitleTransferAgentDetail = 2131298100;
    public static final int textViewTitleTransferProof = 2131298101;
    public static final int textViewTitleTransfertoHistoryTransferDialog = 2131298102;
    public static final int textViewTitleTypeRedeemDetailVault = 2131298103;
    public static final int textViewTitleTypeRedeemDetailVoucher = 2131298104;
    public static final int textViewTitleTypeVoucher = 2131298105;
    public static final int textViewTitleUseDate = 2131298106;
    public static final int textViewTitleUserIdGame = 2131298107;
    public static final int textViewTitleValueDetailVoucherBlankCreateVoucher = 2131298108;
    public static final int textViewTitleVaultList = 2131298109;
    public static final int textViewTitleVoucherActivation = 2131298110;
    public static final int textViewTitleVoucherAvailable = 2131298111;
    public static final int textViewTitleVoucherAvailableBlank = 2131298112;
    public static final int textViewTitleVoucherDenominationPln = 2131298113;
    public static final int textViewTitleVoucherDenominationPrePaid = 2131298114;
    public static final int textViewTitleVoucherDenominationPrePaid2 = 2131298115;
    public static final int textViewTitleVoucherID = 2131298116;
    public static final int textViewTitleVoucherIdHistoryDetail = 2131298117;
    public static final int textViewTitleVoucherList = 2131298118;
    public static final int textViewTitleVoucherListDetail = 2131298119;
    public static final int textViewTitleVoucherNameVoucherBlack = 2131298120;
    public static final int textViewTitleVoucherRedeemed = 2131298121;
    public static final int textViewTitleWebLogin = 2131298122;
    public static final int textViewToPayPaymentDetailPostPaid = 2131298123;
    public static final int textViewTopUp = 2131298124;
    public static final int textViewTopUpByHistoryTopUpDialog = 2131298125;
    public static final int textViewTos = 2131298126;
    public static final int textViewTotal = 2131298127;
    public static final int textViewTotalAmountPln = 2131298128;
    public static final int textViewTotalLanvoLor = 2131298129;
    public static final int textViewTotalPaid = 2131298130;
    public static final int textViewTotalPayVirtualAccount = 2131298131;
    public static final int textViewTotalPoint = 2131298132;
    public static final int textViewTotalPointTransferAngent = 2131298133;
    public static final int textViewTotalPrice = 2131298134;
    public static final int textViewTotalQtyVoucherBlack = 2131298135;
    public static final int textViewTotalVoucherPurchase = 2131298136;
    public static final int textViewTransactionDateValueHistory = 2131298137;
    public static final int textViewTransactionDateValueMessage = 2131298138;
    public static final int textViewTransactionIdGame = 2131298139;
    public static final int textViewTransactionIdGameColon = 2131298140;
    public static final int textViewTransactionIdHistoryDetail = 2131298141;
    public static final int textViewTransactionIdHistoryTopUpDialog = 2131298142;
    public static final int textViewTransactionIdHistoryTransferDialog = 2131298143;
    public static final int textViewTransferProof = 2131298144;
    public static final int textViewTransferToNameHistoryTransferDialog = 2131298145;
    public static final int textViewTransferToPhoneNumberHistoryTransferDialog = 2131298146;
    public static final int textViewTransferWarning = 2131298147;
    public static final int textViewTripSelectSeat = 2131298148;
    public static final int textViewTvistweb = 2131298149;
    public static final int textViewTvistweb2 = 2131298150;
    public static final int textViewTypeHistory = 2131298151;
    public static final int textViewTypeMessage = 2131298152;
    public static final int textViewTypeRedeemDetailVault = 2131298153;
    public static final int textViewTypeRedeemDetailVaultColon = 2131298154;
    public static final int textViewTypeRedeemDetailVoucher = 2131298155;
    public static final int textViewTypeRedeemDetailVoucherColon = 2131298156;
    public static final int textViewTypeSemicolonVoucher = 2131298157;
    public static final int textViewTypeVoucher = 2131298158;
    public static final int textViewUnitPrice = 2131298159;
    public static final int textViewUpdateEDC = 2131298160;
    public static final int textViewUrlWebLogin = 2131298161;
    public static final int textViewUseDate = 2131298162;
    public static final int textViewUseEmailRegister = 2131298163;
    public static final int textViewUsed = 2131298164;
    public static final int textViewUserIdGame = 2131298165;
    public static final int textViewUserIdGameColon = 2131298166;
    public static final int textViewUserNameHome = 2131298167;
    public static final int textViewValueAddPoint = 2131298168;
    public static final int textViewValueCurrentPoint = 2131298169;
    public static final int textViewValueDetailVoucherBlankCreateVoucher = 2131298170;
    public static final int textViewValueTNC = 2131298171;
    public static final int textViewValueTotalPoint = 2131298172;
    public static final int textViewValueVoucher = 2131298173;
    public static final int textViewValueVoucher2 = 2131298174;
    public static final int textViewVaultEmpty = 2131298175;
    /**
     * textViewVersionSolvarex2 holds 2131298176, one below textViewVersionSettings at 2131298177,
     * even though "So" sorts after "Se". In this stretch the numbers follow declaration position.
     */
    public static final int textViewVersionSolvarex2 = 2131298176;
    public static final int textViewVersionSettings = 2131298177;
    public static final int textViewViewALlImageBanner = 2131298178;
    public static final int textViewViewBuyAgent = 2131298179;
    public static final int textViewViewBuyVoucherSuperPoint = 2131298180;
    public static final int textViewVoucherAvailable = 2131298181;
    public static final int textViewVoucherAvailableBlank = 2131298182;
    public static final int textViewVoucherCodeDialog = 2131298183;
    public static final int textViewVoucherCodeGV = 2131298184;
    public static final int textViewVoucherDenominationPln = 2131298185;
    public static final int textViewVoucherDenominationPlnColon = 2131298186;
    public static final int textViewVoucherDenominationPrePaid2Colon = 2131298187;
    public static final int textViewVoucherID = 2131298188;
    public static final int textViewVoucherIDColon = 2131298189;
    public static final int textViewVoucherIdHistoryDetail = 2131298190;
    public static final int textViewVoucherList = 2131298191;
    public static final int textViewVoucherRedeemed = 2131298192;
    public static final int textViewWagonClassOrderDetails = 2131298193;
    public static final int textViewWebSettings = 2131298194;
    public static final int textViewWhatsApp = 2131298195;
    public static final int textViewWindowDialogAddEDC = 2131298196;
    public static final int textView_code = 2131298197;
    public static final int textView_countryName = 2131298198;
    public static final int textView_noresult = 2131298199;
    public static final int textView_selectedCountry = 2131298200;
    public static final int textView_title = 2131298201;
    public static final int textWatcher = 2131298202;
    public static final int text_input_end_icon = 2131298203;
    public static final int text_input_start_icon = 2131298204;
    public static final int text_month = 2131298205;
    public static final int text_year = 2131298206;
    public static final int textinput_counter = 2131298207;
    public static final int textinput_error = 2131298208;
    public static final int textinput_helper_text = 2131298209;
    public static final int thinWorm = 2131298210;
    public static final int time = 2131298211;
    public static final int title = 2131298212;
    public static final int titleDividerNoCustom = 2131298213;
    public static final int title_template = 2131298214;
    public static final int toast_icon = 2131298215;
    public static final int toast_text = 2131298216;
    public static final int toast_type = 2131298217;
    /**
     * toolbarLanvoLor (2131298222) and toolbarSeldeDex (2131298231) take their numbers from their
     * positions, between toolbarBannerImage and toolbarBlog and between
     * toolbarDetailHistoryRedeemMerchant and toolbarDetailPLN. Their names would sort elsewhere.
     */
    public static final int toolbar = 2131298218;
    public static final int toolbarAllMerchant = 2131298219;
    public static final int toolbarAppInfo = 2131298220;
    public static final int toolbarBannerImage = 2131298221;
    public static final int toolbarLanvoLor = 2131298222;
    public static final int toolbarBlog = 2131298223;
    public static final int toolbarBlogDetail = 2131298224;
    public static final int toolbarBuyVault = 2131298225;
    public static final int toolbarChangePin = 2131298226;
    public static final int toolbarConfirmationTransferAgent = 2131298227;
    public static final int toolbarCreateVoucher = 2131298228;
    public static final int toolbarDetailAgent = 2131298229;
    public static final int toolbarDetailHistoryRedeemMerchant = 2131298230;
    public static final int toolbarSeldeDex = 2131298231;
    public static final int toolbarDetailPLN = 2131298232;
    public static final int toolbarDetailStore = 2131298233;
    public static final int toolbarDetailVault = 2131298234;
    public static final int toolbarDetailVoucher = 2131298235;
    public static final int toolbarEDCList = 2131298236;
    public static final int toolbarEditMerchant = 2131298237;
    public static final int toolbarEditProfile = 2131298238;
    public static final int toolbarFeferAFriend = 2131298239;
    public static final int toolbarFlashSale = 2131298240;
    public static final int toolbarGift = 2131298241;
    public static final int toolbarHistory = 2131298242;
    public static final int toolbarHistoryRedeemMerchant = 2131298243;
    public static final int toolbarHome = 2131298244;
    public static final int toolbarInputAccountNumber = 2131298245;
    public static final int toolbarInputPin = 2131298246;
    public static final int toolbarListAgent = 2131298247;
    public static final int toolbarMerchantSetting = 2131298248;
    public static final int toolbarOtp = 2131298249;
    public static final int toolbarPayment = 2131298250;
    public static final int toolbarPaymentSuperPoints = 2131298251;
    public static final int toolbarPhoneNumberRegister = 2131298252;
    public static final int toolbarPhoneNumberSignIn = 2131298253;
    public static final int toolbarReferralCode = 2131298254;
    public static final int toolbarSelectBank = 2131298255;
    public static final int toolbarSelectLanguage = 2131298256;
    public static final int toolbarSettings = 2131298257;
    public static final int toolbarTermsofService = 2131298258;
    public static final int toolbarTopUp = 2131298259;
    public static final int toolbarTransferAgent = 2131298260;
    public static final int toolbarVaultCategory = 2131298261;
    public static final int toolbarVoucherList = 2131298262;
    public static final int toolbarWeb = 2131298263;
    public static final int top = 2131298264;
    public static final int topPanel = 2131298265;
    public static final int top_left = 2131298266;
    public static final int top_right = 2131298267;
    public static final int touch_outside = 2131298268;
    public static final int transition_current_scene = 2131298269;
    public static final int transition_layout_save = 2131298270;
    public static final int transition_position = 2131298271;
    public static final int transition_scene_layoutid_cache = 2131298272;
    public static final int transition_transform = 2131298273;
    public static final int tvErrorPayment = 2131298274;
    public static final int tvFailedPayment = 2131298275;
    public static final int tvText = 2131298276;
    public static final int typing_indicator = 2131298277;
    public static final int unchecked = 2131298278;
    public static final int uniform = 2131298279;
    public static final int unlabeled = 2131298280;
    public static final int unread_notification = 2131298281;
    public static final int up = 2131298282;
    public static final int useLogo = 2131298283;
    public static final int vertical = 2131298284;
    /**
     * view1BookingTicket (2131298287) falls between view1 (2131298286) and view2 (2131298288)
     * because a name sorts after its prefix but before any name that differs earlier. The same
     * pattern repeats up to view5BookingTicket.
     */
    public static final int view = 2131298285;
    public static final int view1 = 2131298286;
    public static final int view1BookingTicket = 2131298287;
    public static final int view2 = 2131298288;
    public static final int view2BookingTicket = 2131298289;
    public static final int view3 = 2131298290;
    public static final int view3BookingTicket = 2131298291;
    public static final int view4 = 2131298292;
    public static final int view4BookingTicket = 2131298293;
    public static final int view5 = 2131298294;
    public static final int view5BookingTicket = 2131298295;
    public static final int viewBackgroundLeftTransaction = 2131298296;
    public static final int viewBackgroundLeftWeb = 2131298297;
    public static final int viewBackgroundRightTransaction = 2131298298;
    public static final int viewBackgroundRightWeb = 2131298299;
    public static final int viewBankEditMerchant = 2131298300;
    public static final int viewBgColorPromo = 2131298301;
    public static final int viewBottom = 2131298302;
    public static final int viewButtonSuperPoints = 2131298303;
    public static final int viewCategoryEditMerchant = 2131298304;
    public static final int viewClickCurrency = 2131298305;
    public static final int viewClickDiagramEDC = 2131298306;
    public static final int viewClickDiagramTransaction = 2131298307;
    public static final int viewClickEDCList = 2131298308;
    public static final int viewClickFlashSale = 2131298309;
    public static final int viewClickHistory = 2131298310;
    public static final int viewClickHistorySell = 2131298311;
    public static final int viewClickLogo = 2131298312;
    public static final int viewClickMerchantSetting = 2131298313;
    public static final int viewClickMonth = 2131298314;
    public static final int viewClickVault = 2131298315;
    public static final int viewClickVoucher = 2131298316;
    public static final int viewClickVoucherList = 2131298317;
    public static final int viewContentDetailHistory = 2131298318;
    public static final int viewCopyCode = 2131298319;
    public static final int viewCountryEditMerchant = 2131298320;
    public static final int viewDisable = 2131298321;
    public static final int viewEmailSettings = 2131298322;
    public static final int viewFilterMerchant = 2131298323;
    public static final int viewFirstNameSettings = 2131298324;
    public static final int viewGenerateCodeMethodVoucherBlack = 2131298325;
    public static final int viewGift = 2131298326;
    public static final int viewHelpSettings = 2131298327;
    public static final int viewHistory = 2131298328;
    public static final int viewHome = 2131298329;
    public static final int viewInHome = 2131298330;
    public static final int viewInHome2 = 2131298331;
    public static final int viewLastNameSettings = 2131298332;
    public static final int viewLine = 2131298333;
    public static final int viewLineLanguage = 2131298334;
    public static final int viewLineLanguageTwo = 2131298335;
    public static final int viewLinePromo = 2131298336;
    public static final int viewLineSelectPaymentMethod = 2131298337;
    public static final int viewNotificationSettings = 2131298338;
    /**
     * viewPagerBanner (2131298339) and viewpagerFlashSale (2131298349) differ in the case of 'P'.
     * The uppercase form sorts among viewNotificationSettings and viewReceiveTheCodeVoucherBlack.
     * The lowercase viewpager names come after viewWhiteScratch and view_offset_helper, because
     * 'p' (112) is above both 'W' and '_'.
     */
    public static final int viewPagerBanner = 2131298339;
    public static final int viewPagerBanner2 = 2131298340;
    public static final int viewPagerBanner3 = 2131298341;
    public static final int viewReceiveTheCodeVoucherBlack = 2131298342;
    public static final int viewRedeemMethodVoucherBlack = 2131298343;
    public static final int viewToolBarColor = 2131298344;
    public static final int viewVault = 2131298345;
    public static final int viewWeb = 2131298346;
    public static final int viewWhiteScratch = 2131298347;
    public static final int view_offset_helper = 2131298348;
    public static final int viewpagerFlashSale = 2131298349;
    public static final int viewpagerGift = 2131298350;
    public static final int viewpagerHistory = 2131298351;
    public static final int viewpagerStoreDetail = 2131298352;
    public static final int viewpagerVaultDetail = 2131298353;
    public static final int viewpagerVoucherDetail = 2131298354;
    public static final int viewpagerVoucherList = 2131298355;
    public static final int visible = 2131298356;
    /**
     * webView is 2131298357 and the separate lowercase webview is 2131298363. All webView-prefixed
     * names fall between the two, because 'V' (86) is below 'v' (118).
     */
    public static final int webView = 2131298357;
    public static final int webViewBlog = 2131298358;
    public static final int webViewDescription = 2131298359;
    public static final int webViewHowToTransfer = 2131298360;
    public static final int webViewPolicy = 2131298361;
    public static final int webViewToS = 2131298362;
    public static final int webview = 2131298363;
    public static final int wide = 2131298364;
    public static final int widget_container = 2131298365;
    public static final int window = 2131298366;
    public static final int withText = 2131298367;
    public static final int worm = 2131298368;
    public static final int wrap = 2131298369;
    /**
     * wrap_content, at 2131298370, ends this stretch of literal fields. It follows wrap
     * (2131298369) by the prefix rule.
     */
    public static final int wrap_content = 2131298370;

    /**
     * This block sits outside the sorted order of the rest of the class. It restarts at 2131296269
     * and climbs to 2131296701 at constraintDiagram, so its numbers are far below the neighbouring
     * fields. Within the block, names are sorted among themselves and the numbers rise with them.
     * Every entry is a literal, so each one is a compile-time constant.
     */
    public static final int ConstraintClickDiagram = 2131296269;
    public static final int ConstraintLayoutBlogAll = 2131296270;
    /**
     * By name, the two ImageView-prefixed fields that copy R.id, ImageViewInputReferalCodeSettings
     * and ImageViewReferalCodeSettings, would sit between ImageViewEditProfileSettings
     * (2131296295) and ImageViewReuploadLogoMerchant (2131296298).
     */
    public static final int ImageViewEditLanguageSettings = 2131296291;
    public static final int ImageViewEditMerchantBankSetting = 2131296292;
    public static final int ImageViewEditMerchantSetting = 2131296293;
    public static final int ImageViewEditPinSettings = 2131296294;
    public static final int ImageViewEditProfileSettings = 2131296295;
    public static final int ImageViewReuploadLogoMerchant = 2131296298;
    public static final int ImageViewUploadImage = 2131296299;
    public static final int ImageViewWebSettings = 2131296300;
    public static final int appBarLayoutHome = 2131296425;
    public static final int bottomActivateGift = 2131296528;
    public static final int bottomAllowGps = 2131296529;
    public static final int bottomCancle = 2131296530;
    public static final int bottomCloseDetailHistory = 2131296531;
    public static final int bottomCloseDialogGV = 2131296532;
    public static final int bottomCloseGift = 2131296533;
    public static final int bottomCloseHistoryTopUpDialog = 2131296534;
    public static final int bottomCloseHistoryTransferDialog = 2131296535;
    public static final int bottomCompleterSuccess = 2131296536;
    public static final int bottomNoConfirmation = 2131296537;
    public static final int bottomSheetLitsSore = 2131296539;
    public static final int bottomSheetStore = 2131296540;
    public static final int bottomTransferProofPaymentMethodHistory = 2131296541;
    public static final int bottomUpdateConfirmation = 2131296542;
    public static final int bottomUpdateEdcNotFound = 2131296543;
    public static final int bottomYesConfirmation = 2131296544;
    /**
     * btn_n (2131296548), btn_next (2131296549), btn_p (2131296550) and btn_previous (2131296551)
     * follow the prefix rule. button (2131296552) comes after them because 't' is below 'u'.
     */
    public static final int btn_n = 2131296548;
    public static final int btn_next = 2131296549;
    public static final int btn_p = 2131296550;
    public static final int btn_previous = 2131296551;
    public static final int button = 2131296552;
    public static final int buttonActivateVoucherLink = 2131296553;
    public static final int buttonBuyDetailVoucher = 2131296554;
    public static final int buttonBuyDetails = 2131296555;
    public static final int buttonCheckTheBillsDetailVoucher = 2131296556;
    public static final int buttonCloseDialog = 2131296557;
    public static final int buttonConfirmInputPIN = 2131296558;
    public static final int buttonConfirmOtp = 2131296559;
    public static final int buttonConfirmPhoneNumber = 2131296560;
    public static final int buttonContinueInputField = 2131296561;
    public static final int buttonCreateVoucherBlack = 2131296563;
    public static final int buttonGetDirection = 2131296564;
    public static final int buttonGiftVault = 2131296565;
    public static final int buttonHistoryTopUp = 2131296566;
    public static final int buttonHistoryTransfer = 2131296567;
    public static final int buttonKonfirmasiSelectBank = 2131296568;
    public static final int buttonLaterVoucherLink = 2131296569;
    public static final int buttonNextTransferSuperPoint = 2131296570;
    public static final int buttonPayLanvoLor = 2131296573;
    public static final int buttonPaySuperPointsPayment = 2131296574;
    public static final int buttonPurchaseFlashSale = 2131296575;
    public static final int buttonReOpenVault = 2131296576;
    public static final int buttonRedeemDetails = 2131296577;
    public static final int buttonRedeemReferralCode = 2131296578;
    public static final int buttonRefreshConnection = 2131296579;
    public static final int buttonSaveEditMerchant = 2131296580;
    public static final int buttonSaveNewPin = 2131296581;
    public static final int buttonSaveProfile = 2131296582;
    public static final int buttonScan = 2131296583;
    public static final int buttonSeeMore = 2131296585;
    public static final int buttonSendGift = 2131296587;
    public static final int buttonShare = 2131296588;
    public static final int buttonShareFeferAFriend = 2131296589;
    public static final int buttonSignIn = 2131296590;
    public static final int buttonSignUp = 2131296591;
    public static final int buttonSubmitOtp = 2131296592;
    public static final int buttonSubmitRegisterData = 2131296593;
    public static final int buttonTakeMeToRoute = 2131296594;
    public static final int buttonText = 2131296595;
    public static final int buttonTimeDistance1 = 2131296596;
    public static final int buttonTimeDistance2 = 2131296597;
    public static final int buttonTimeDistance3 = 2131296598;
    public static final int buttonTopUp = 2131296599;
    public static final int buttonTransfer = 2131296600;
    public static final int buttonUpdate = 2131296601;
    public static final int buttonUpdateEditMerchant = 2131296602;
    public static final int buttonUploadProofOfPayment = 2131296603;
    public static final int buttonUseDetailVoucher = 2131296604;
    public static final int buttonUseVault = 2131296605;
    public static final int carViewContentGame = 2131296609;
    public static final int carViewContentPLNPostPaid = 2131296610;
    public static final int carViewContentPLNPrePaid = 2131296611;
    public static final int cardViewBanner = 2131296618;
    public static final int cardViewBuyAgent = 2131296620;
    public static final int cardViewBuyVoucherSuperPoint = 2131296621;
    public static final int cardViewDataRegister = 2131296624;
    public static final int cardViewDesc = 2131296625;
    public static final int cardViewFilterAllMerchant = 2131296630;
    public static final int cardViewFilterHistoryTopUp = 2131296631;
    public static final int cardViewFilterHistoryTransfer = 2131296632;
    public static final int cardViewFilterMonth = 2131296633;
    public static final int cardViewFilterMonthHistoryRedeemMerchantEmpty = 2131296634;
    public static final int cardViewFilterTypeHistoryTransfer = 2131296635;
    public static final int cardViewFilterVault = 2131296636;
    public static final int cardViewInputReferalCode = 2131296641;
    public static final int cardViewLanguage = 2131296642;
    public static final int cardViewListDevice = 2131296643;
    public static final int cardViewMerchantMenu = 2131296645;
    public static final int cardViewOtp = 2131296647;
    public static final int cardViewPackagePaymentHome = 2131296649;
    public static final int cardViewReceived = 2131296653;
    public static final int cardViewReferalCode = 2131296654;
    public static final int cardViewRegisterPhoneNumber = 2131296655;
    public static final int cardViewRegisterReferralCode = 2131296656;
    public static final int cardViewSent = 2131296658;
    public static final int checkBoxTermOfServicesRegister = 2131296676;
    public static final int checkBoxUseEmailRegister = 2131296677;
    public static final int circleImageViewConfirmationTransferAgent = 2131296684;
    public static final int circleImageViewProfile = 2131296685;
    public static final int circleImageViewProfileMerchantSetting = 2131296686;
    /**
     * constraintDiagram, at 2131296701, is the highest number in this trailing block. It is still
     * below constraintHistory's 2131296703, which starts the first literal stretch.
     */
    public static final int constraintDiagram = 2131296701;

    static {
        // Java runs this block once, when ViewIds is first initialized. The JVM makes other
        // threads that touch the class wait until it finishes. Reading a blank final such as
        // constraintHistoryAgent from another class triggers this, but reading a literal field
        // like constraintHistory does not, because its value was compiled into the caller. Every
        // blank final above must be assigned exactly once here; leaving one out or assigning it
        // twice is a compile error.
        constraintHistoryAgent = 2131296704;
        constraintHistoryTopUp = 2131296705;
        constraintLayoutButton = 2131296707;
        constraintLayoutDetailVoucher = 2131296710;
        constraintLayoutEndsinFlashSale = 2131296712;
        constraintLayoutHistoryBuyVoucher = 2131296714;
        constraintLayoutHistoryTopUp = 2131296715;
        constraintLayoutHistoryTransfer = 2131296716;
        constraintLayoutHistoryUsedVoucher = 2131296717;
        constraintLayoutListTNC = 2131296719;
        constraintLayoutNested = 2131296721;
        constraintTransferAgent = 2131296736;
        constraintWebSolvarex = 2131296740;
        coordinatorLayoutRemainingTimeSnackbarSelectSeat = 2131296746;
        coordinatorLayoutSnackbarBuyTicket = 2131296747;
        // The five countryCodePicker fields take 2131296750 to 2131296754, directly after
        // coordinatorLayoutSnackbarBuyTicket's 2131296747. The literals could_not_connect_error
        // (2131296748) and countryCodeHolder (2131296749) fill the two numbers between them.
        countryCodePickerCheckPhone = 2131296750;
        countryCodePickerCheckPhoneGift = 2131296751;
        countryCodePickerCheckPhoneRegister = 2131296752;
        countryCodePickerCountryCodePicker = 2131296753;
        countryCodePickerPhoneNumberTransfer = 2131296754;
        // The editText assignments run from 2131296789 to 2131296835 and skip only 2131296797.
        // That number belongs to the literal field editTextCodeDialogPurchaseCode, so the two
        // styles do not share a number across this run.
        editTextAddressEditMerchant = 2131296789;
        editTextAmountTransfer = 2131296790;
        editTextBankAccountNameEditMerchant = 2131296791;
        editTextBankAccountNumberEditMerchant = 2131296792;
        editTextBankBranchNameEditMerchant = 2131296793;
        editTextBankEditMerchant = 2131296794;
        editTextCashierCode = 2131296795;
        editTextCategoryEditMerchant = 2131296796;
        editTextCompanyNameEditMerchant = 2131296798;
        editTextCompanyNumberEditMerchant = 2131296799;
        editTextCountryEditMerchant = 2131296800;
        editTextCurrentPIN = 2131296801;
        editTextDescriptionEditMerchant = 2131296802;
        editTextDestinationInputCodeGift = 2131296803;
        editTextEDCNameValueDialogAddEDC = 2131296804;
        editTextEmailEditMerchant = 2131296805;
        editTextEmailProfile = 2131296806;
        editTextEmailRegister = 2131296807;
        editTextFirstNameProfile = 2131296808;
        editTextFirstNameRegister = 2131296809;
        editTextGenerateCodeMethodVoucherBlack = 2131296810;
        editTextInputCodeReferralCode = 2131296811;
        editTextInputerInputField = 2131296812;
        editTextInputerInputField2 = 2131296813;
        editTextInputerInputField3 = 2131296814;
        editTextInputerInputField4 = 2131296815;
        editTextInputerInputFieldOut = 2131296816;
        editTextLastNameProfile = 2131296817;
        editTextLastNameRegister = 2131296818;
        editTextMerchantNameEditMerchant = 2131296819;
        editTextMessageGift = 2131296820;
        editTextNewPIN = 2131296821;
        editTextOtpCode = 2131296822;
        editTextPhoneNumberEditMerchant = 2131296823;
        editTextPhoneNumberTransfer = 2131296824;
        editTextPhoneUserCheckPhone = 2131296825;
        editTextPhoneUserCheckPhoneGift = 2131296826;
        editTextPhoneUserCheckPhoneRegister = 2131296827;
        editTextPriceVoucherBlack = 2131296828;
        editTextReceiveTheCodeVoucherBlack = 2131296829;
        editTextRedeemMethodVoucherBlack = 2131296830;
        editTextRepeatPIN = 2131296831;
        editTextReplyMessage = 2131296832;
        editTextTemporaryPIN = 2131296833;
        editTextTermsConditionsVoucherBlack = 2131296834;
        editTextTitleVoucherNameVoucherBlack = 2131296835;
        // firstPinViewInputPIN and firstPinViewOtp take 2131296860 and 2131296861, between the
        // literals filter_chip (2131296859) and fitCenter (2131296862).
        firstPinViewInputPIN = 2131296860;
        firstPinViewOtp = 2131296861;
        flagView = 2131296865;
        floatingActionButtonEDCList = 2131296866;
        // The group assignments skip 2131296881, 2131296907, 2131296910, 2131296911, 2131296913,
        // 2131296914 and 2131296917. Those are exactly the values of the literal group fields
        // declared above, from groupApplicableOnPromo to groupViewAll.
        groupAddImageBanner = 2131296878;
        groupAddImageBannerBlank = 2131296879;
        groupAllMerchantEmpty = 2131296880;
        groupBannerPromo1 = 2131296882;
        groupBannerPromo2 = 2131296883;
        groupBannerPromo3 = 2131296884;
        groupBannerPromo5 = 2131296885;
        groupBannerSelectMount = 2131296886;
        groupBelroRoEmpty = 2131296887;
        groupBlogEmpty = 2131296888;
        groupDiscount = 2131296889;
        groupEDCEmpty = 2131296890;
        groupEmptyEdcTransaction = 2131296891;
        groupEmptyNotification = 2131296892;
        groupEmptyTransaction = 2131296893;
        groupEmptyVoucherAgent = 2131296894;
        groupFlashsaleEmpty1 = 2131296895;
        groupFlashsaleEmpty2 = 2131296896;
        groupFlashsaleEmpty3 = 2131296897;
        groupFlashsaleTime = 2131296898;
        groupGenerateCode = 2131296899;
        groupGeneratedVoucherEmpty = 2131296900;
        groupGiftEmpty = 2131296901;
        groupHistoryEmpty = 2131296902;
        groupHistoryRedeemMerchantEmpty = 2131296903;
        groupHistoryTopUp = 2131296904;
        groupHistoryTransfer = 2131296905;
        groupMessageEmpty = 2131296906;
        groupNumber = 2131296908;
        groupReceiveTheCode = 2131296909;
        groupSuperPointsPrice = 2131296912;
        groupUpload = 2131296915;
        groupVaultEmpty = 2131296916;
        groupVoucherBranchCode = 2131296918;
        groupVoucherInputBranchCode = 2131296919;
        // imageArrow is assigned 2131296954, one below the literal imageArrowSelectPaymentMethod
        // at 2131296955.
        imageArrow = 2131296954;
        imageButtonCloseDialogQRCode = 2131296957;
        imageView4 = 2131296966;
        imageView8 = 2131296971;
        imageViewAddImageTransferBank = 2131296976;
        imageViewBackSearch = 2131296982;
        imageViewBannerDetailStore = 2131296985;
        imageViewBannerStore = 2131296989;
        imageViewBannerVoucher = 2131296991;
        imageViewBannerVoucherSuperPointsPayment = 2131296992;
        imageViewBarcodeDialog = 2131296993;
        imageViewBgCategory = 2131296994;
        imageViewBlogRedeemMethod = 2131297000;
        imageViewCCloseDialogPromo = 2131297007;
        imageViewChangeImage = 2131297009;
        imageViewChangeImageBannerBlank = 2131297010;
        imageViewChangeImageTransferBank = 2131297011;
        imageViewCheckPhone = 2131297012;
        imageViewClose = 2131297013;
        imageViewCloseDialog = 2131297014;
        imageViewCloseDialogGift = 2131297015;
        imageViewCloseDialogInputNumberPurchase = 2131297016;
        imageViewCloseFilterMerchant = 2131297017;
        imageViewCompanyBannerInputField = 2131297018;
        imageViewCompanyLogoProductList = 2131297019;
        imageViewDataRegister = 2131297021;
        imageViewDisableInputPIN = 2131297024;
        imageViewEmail = 2131297028;
        imageViewEmpty = 2131297029;
        imageViewExitPIN = 2131297032;
        imageViewImageBannerBlank = 2131297042;
        imageViewImageLogoMerchantBlank = 2131297043;
        imageViewImageVoucherBlankCreateVoucher = 2131297044;
        imageViewInputPin = 2131297045;
        imageViewMenuBuyVoucher = 2131297051;
        imageViewMenuHistory = 2131297052;
        imageViewMenuPaymentBills = 2131297053;
        imageViewMenuVault = 2131297054;
        imageViewMerchantLogoPurchased = 2131297056;
        imageViewMerchantLogoRedeemed = 2131297057;
        imageViewOtp = 2131297063;
        imageViewQRCodeDialogQRCode = 2131297068;
        imageViewQrCodeDialog = 2131297069;
        imageViewReferralCode = 2131297071;
        imageViewRegisterPhoneNumber = 2131297072;
        imageViewRemoveTNC = 2131297073;
        imageViewSelectContact = 2131297074;
        imageViewSelectGenerateCodeMethod = 2131297075;
        imageViewSelectReceiveTheCode = 2131297076;
        imageViewSms = 2131297079;
        imageViewStatusRedeemGV = 2131297080;
        imageViewVoucherPurchas = 2131297085;
        imageViewWhatsApp = 2131297086;
        imgBanner = 2131297089;
        // The include assignments run 2131297092 to 2131297124. They step over 2131297097,
        // 2131297100, 2131297103, 2131297106, 2131297107 and 2131297110, which are held by the
        // literal include fields.
        includeAgent = 2131297092;
        includeAllMerchant = 2131297093;
        includeBannerMerchant = 2131297094;
        includeLanvoLor = 2131297095;
        includeBlog = 2131297096;
        includeDetailMessage = 2131297098;
        includeDetailTransfer = 2131297099;
        includeDetailVault = 2131297101;
        includeDetailVoucher = 2131297102;
        includeEditMerchant = 2131297104;
        includeFlashSale = 2131297105;
        includeGift = 2131297108;
        includeHistory = 2131297109;
        includeLostConnectionEDCList = 2131297111;
        includeLostConnectionHistoryRedeemMerchant = 2131297112;
        includeMerchantSetting = 2131297113;
        includeMessage = 2131297114;
        includeNoConnectionSplashScreen = 2131297115;
        includePayment = 2131297116;
        includeTopUp = 2131297117;
        includeTransfer = 2131297118;
        includeTutorial = 2131297119;
        includeVault = 2131297120;
        includeVault2 = 2131297121;
        includeVoucher = 2131297122;
        includeVoucherCreate = 2131297123;
        includeWeb = 2131297124;
        indicator = 2131297125;
        indicator2 = 2131297126;
        indicator3 = 2131297127;
        inputLayoutDestinationInputCodeGift = 2131297140;
        inputLayoutEmailProfile = 2131297142;
        inputLayoutEmailRegister = 2131297143;
        inputLayoutFirstNameProfile = 2131297144;
        inputLayoutFirstNameRegister = 2131297145;
        inputLayoutLastNameProfile = 2131297147;
        inputLayoutLastNameRegister = 2131297148;
        linearLayoutCheckPhone = 2131297176;
        linearLayoutPin = 2131297180;
        linearLayoutRegisterReferralCode = 2131297181;
        // The nestedScrollView assignments skip 2131297248 and 2131297251, which belong to the
        // literals nestedScrollViewCode and nestedScrollViewGame.
        nestedScrollView = 2131297243;
        nestedScrollViewAgent = 2131297244;
        nestedScrollViewAllMerchant = 2131297245;
        nestedScrollViewBelroRo = 2131297246;
        nestedScrollViewBlog = 2131297247;
        nestedScrollViewEDCList = 2131297249;
        nestedScrollViewFlashSale = 2131297250;
        nestedScrollViewGeneratedVoucher = 2131297252;
        nestedScrollViewHistoryTopUp = 2131297253;
        nestedScrollViewHistoryTransfer = 2131297254;
        nestedScrollViewMessages = 2131297255;
        nestedScrollViewPromotion = 2131297256;
        nestedScrollViewPurchaseHistory = 2131297257;
        nestedScrollViewReceived = 2131297258;
        nestedScrollViewRedeemHistory = 2131297259;
        nestedScrollViewSent = 2131297260;
        nestedScrollViewSpecialOffer = 2131297261;
        nestedScrollViewTopUp = 2131297262;
        nestedScrollViewVaultVoucher = 2131297263;
        pieChart = 2131297295;
        pieChartEDCList = 2131297296;
        pieChartHistorySell = 2131297297;
        // The progressBar assignments run 2131297303 to 2131297356 with one skip, 2131297315,
        // which is the literal progressBarDialogQRCode. The four progress-prefixed fields after
        // them continue at 2131297357 to 2131297360.
        progressBarAgent = 2131297303;
        progressBarAllMerchant = 2131297304;
        progressBarBalking = 2131297305;
        progressBarBannerMerchant = 2131297306;
        progressBarLanvoLor = 2131297307;
        progressBarBlog = 2131297308;
        progressBarDetailHistoryRedeemMerchant = 2131297309;
        progressBarDetailMessage = 2131297310;
        progressBarDetailPLN = 2131297311;
        progressBarDetailTransfer = 2131297312;
        progressBarDetailVault = 2131297313;
        progressBarDetailVoucher = 2131297314;
        progressBarEDCList = 2131297316;
        progressBarEditMerchant = 2131297317;
        progressBarForgotPin = 2131297318;
        progressBarGift = 2131297319;
        progressBarGiftFlashSale = 2131297320;
        progressBarHistory2 = 2131297321;
        progressBarHistoryRedeemMerchant = 2131297322;
        progressBarInputField = 2131297323;
        progressBarLoadHistory = 2131297324;
        progressBarLoadHistoryTopUp = 2131297325;
        progressBarLoadHistoryTransfer = 2131297326;
        progressBarLoadMore = 2131297327;
        progressBarLoadMoreAllMerchant = 2131297328;
        progressBarLoadMoreBlog = 2131297329;
        progressBarLoadMoreEDCList = 2131297330;
        progressBarLoadMoreFlashSale = 2131297331;
        progressBarLoadMoreHistoryRedeemMerchant = 2131297332;
        progressBarLoadMoreMessage = 2131297333;
        progressBarLoadMorePromotion = 2131297334;
        progressBarLoadMoreSpecialOffer = 2131297335;
        progressBarLoadMoreVault = 2131297336;
        progressBarLoginPhoneNumber = 2131297337;
        progressBarMerchantSetting = 2131297338;
        progressBarMessage = 2131297339;
        progressBarOpenHistoryTopUp = 2131297340;
        progressBarOpenHistoryTransfer = 2131297341;
        progressBarOpenPopupHistory = 2131297342;
        progressBarOtp = 2131297343;
        progressBarPayment = 2131297344;
        progressBarPin = 2131297345;
        progressBarRedeemReferralCode = 2131297346;
        progressBarRegiterPhoneNumber = 2131297347;
        progressBarSearchVoucher = 2131297348;
        progressBarStore = 2131297349;
        progressBarSuperPointPayment = 2131297350;
        progressBarVault = 2131297351;
        progressBarVaultOpen = 2131297352;
        progressBarVoucherCreate = 2131297353;
        progressBarVoucherOpen = 2131297354;
        progressBarWeb = 2131297355;
        progressBarWebViewPayment = 2131297356;
        progressChangeLanguage = 2131297357;
        progressChangePin = 2131297358;
        progressHome = 2131297359;
        progressListStore = 2131297360;
        qrCodeReaderRegisterAndLogin = 2131297364;
        qrCodeReaderWeb = 2131297365;
        // recyclearViewBannerImage and recyclearViewImageGalleryBlank take 2131297371 and
        // 2131297372. The next assignment jumps to 2131297375 because the literals
        // recyclearViewListBank and recyclearViewPassengerFillInData hold 2131297373 and
        // 2131297374.
        recyclearViewBannerImage = 2131297371;
        recyclearViewImageGalleryBlank = 2131297372;
        recyclearViewPreviewImageMerchantSetting = 2131297375;
        recyclearViewSelectPaymentMethod = 2131297376;
        recyclearViewStore = 2131297377;
        recyclerViewAgent = 2131297378;
        recyclerViewAllMerchant = 2131297379;
        recyclerViewBelroRo = 2131297380;
        recyclerViewBlog = 2131297381;
        recyclerViewCategorySearch = 2131297383;
        recyclerViewCategoryVault = 2131297386;
        recyclerViewCategotyVoucher = 2131297388;
        recyclerViewDeviceConnected = 2131297389;
        recyclerViewEDCList = 2131297390;
        recyclerViewFavPost = 2131297391;
        recyclerViewGeneratedVoucher = 2131297392;
        recyclerViewHintSearch = 2131297393;
        recyclerViewHistoryRedeemMerchant = 2131297394;
        recyclerViewHistoryTopUp = 2131297395;
        recyclerViewHistoryTransfer = 2131297396;
        recyclerViewImageDescDestination = 2131297397;
        recyclerViewLanguage = 2131297398;
        recyclerViewListTicket = 2131297399;
        recyclerViewListVault = 2131297400;
        recyclerViewMessageHistory = 2131297401;
        recyclerViewMessageHistoryShadow = 2131297402;
        recyclerViewNewPost = 2131297403;
        recyclerViewPromoHome = 2131297405;
        recyclerViewPromoHome2 = 2131297406;
        recyclerViewPromoHome3 = 2131297407;
        recyclerViewPromoPaymentAndBills2 = 2131297408;
        recyclerViewPurchaseHistory = 2131297409;
        recyclerViewReceived = 2131297410;
        recyclerViewSelectLanguage = 2131297411;
        recyclerViewSent = 2131297412;
        recyclerViewTNC = 2131297413;
        recyclerViewTitleQuickPakagePayment = 2131297414;
        recyclerViewUsedVoucher = 2131297415;
        recyclerViewVaultProgress = 2131297417;
        recyclerViewVoucherFlashSale = 2131297419;
        recyclerViewVoucherSeasonalPromotions = 2131297420;
        recyclerViewVoucherSpecialOffer = 2131297421;
        recycler_view = 2131297423;
        relativeLayoutIndicator = 2131297424;
        relativeLayoutIndicator2 = 2131297425;
        relativeLayoutIndicator3 = 2131297426;
        scratchTextViewVoucher = 2131297447;
        scrollViewHome = 2131297453;
        searchViewAgent = 2131297456;
        searchViewVoucher = 2131297457;
        // The seven spinKit assignments end at 2131297495, just below the literal spin_kit at
        // 2131297496.
        spinKitCreateVoucherBlank = 2131297489;
        spinKitSaveEditMerchant = 2131297490;
        spinKitViewGift = 2131297491;
        spinKitViewOtp = 2131297492;
        spinKitViewOtpForgotPin = 2131297493;
        spinKitViewProfile = 2131297494;
        spinKitViewSuperPointsPayment = 2131297495;
        // These 21 swipeRefreshLayout assignments cover 2131297514 to 2131297534 with no gaps, one
        // for each declared swipeRefreshLayout field.
        swipeRefreshLayoutBelroRo = 2131297514;
        swipeRefreshLayoutBlog = 2131297515;
        swipeRefreshLayoutEDCList = 2131297516;
        swipeRefreshLayoutFlashSale = 2131297517;
        swipeRefreshLayoutGeneratedVoucher = 2131297518;
        swipeRefreshLayoutHistoryRedeemMerchant = 2131297519;
        swipeRefreshLayoutHistoryTopUp = 2131297520;
        swipeRefreshLayoutHistoryTransfer = 2131297521;
        swipeRefreshLayoutHome = 2131297522;
        swipeRefreshLayoutMerchant = 2131297523;
        swipeRefreshLayoutMerchantVault = 2131297524;
        swipeRefreshLayoutMessage = 2131297525;
        swipeRefreshLayoutPurchased = 2131297526;
        swipeRefreshLayoutReceived = 2131297527;
        swipeRefreshLayoutRedeemed = 2131297528;
        swipeRefreshLayoutSeason = 2131297529;
        swipeRefreshLayoutSent = 2131297530;
        swipeRefreshLayoutSpecial = 2131297531;
        swipeRefreshLayoutVoucherVault = 2131297532;
        swipeRefreshLayoutWeb = 2131297533;
        swipeRefreshLayoutagent = 2131297534;
        tabLayoutFlashSale = 2131297536;
        tabLayoutGift = 2131297537;
        tabLayoutHistory = 2131297538;
        tabLayoutStoreDetail = 2131297539;
        tabLayoutVaultDetail = 2131297540;
        tabLayoutVoucherDetail = 2131297541;
        tabLayoutVoucherList = 2131297542;
        tetViewTitle = 2131297555;
        textCountCharacterMessageGift = 2131297558;
        textInputLayoutNewPIN = 2131297561;
        textInputLayoutRepeatPIN = 2131297563;
        textInputLayoutTemporaryPIN = 2131297564;
        // The textViewAccount assignments take 2131297571 to 2131297576.
        // textViewAddImageTransferBank then takes 2131297582, because the five fields between
        // them, textViewAccountSettings through textViewAddImageBannerBlank, are literals.
        textViewAccountKey = 2131297571;
        textViewAccountNumber = 2131297572;
        textViewAccountNumber2 = 2131297573;
        textViewAccountNumber3 = 2131297574;
        textViewAccountNumber4 = 2131297575;
        textViewAccountNumberVirtualAccount = 2131297576;
        // This is the last assignment. A new blank final needs its own assignment in this block
        // and may be placed anywhere in it, but reading it by simple name before that assignment,
        // from inside this class, fails to compile.
        textViewAddImageTransferBank = 2131297582;
        // text_year comes after all textView... entries for the same reason recycler_view does:
        // the underscore sorts after letters. Its value, 2131298206, stays above
        // textViewWindowDialogAddEDC at 2131298196.
        // tvText follows the toolbar entries in name order. It takes 2131298276, above toolbarWeb
        // at 2131298263.
        // This is the highest value in the class, 2131298362. The lowest is 2131296269, a span of
        // 2093 covering 818 entries. The top value is 16185285 below the largest int, 2147483647,
        // so every entry fits in a positive int. Comparisons and sorting on these values need no
        // widening to long.
    }
}
