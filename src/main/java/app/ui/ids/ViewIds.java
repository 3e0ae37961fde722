package app.ui.ids;

/**
 * View id constants used by the layouts.
 */
public final class ViewIds {
    /**
     * Each constant copies the same-named field of R.id, so it holds whatever integer the resource
     * build assigns to that id. These integers are generated for each build, so compare them only
     * with ids from the same build and never store them across installs or app versions. Entries
     * follow R.id's sort order, upper case before lower case, and new entries should keep that
     * order so a name can be found by eye.
     */
    public static final int AFRIKAANS = R.id.AFRIKAANS;

    public static final int ALT = R.id.ALT;

    public static final int ARABIC = R.id.ARABIC;

    public static final int BENGALI = R.id.BENGALI;

    public static final int BOTTOM_END = R.id.BOTTOM_END;

    public static final int BOTTOM_START = R.id.BOTTOM_START;

    /**
     * CENTER and the lower-case center further down are two separate R.id entries because resource
     * names are case-sensitive. Using one in place of the other points at a different id, and it
     * still compiles without any warning.
     */
    public static final int CENTER = R.id.CENTER;

    public static final int CHINESE_SIMPLIFIED = R.id.CHINESE_SIMPLIFIED;

    public static final int CHINESE_TRADITIONAL = R.id.CHINESE_TRADITIONAL;

    public static final int CTRL = R.id.CTRL;

    public static final int CZECH = R.id.CZECH;

    public static final int ChasingDots = R.id.ChasingDots;

    public static final int Circle = R.id.Circle;

    public static final int ConstraintClickDiagram;

    public static final int ConstraintLayoutBlogAll;

    public static final int CropOverlayView = R.id.CropOverlayView;

    public static final int CropProgressBar = R.id.CropProgressBar;

    public static final int CubeGrid = R.id.CubeGrid;

    public static final int DUTCH = R.id.DUTCH;

    public static final int DoubleBounce = R.id.DoubleBounce;

    public static final int ENGLISH = R.id.ENGLISH;

    public static final int FARSI = R.id.FARSI;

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

    public static final int ImageViewEditLanguageSettings;

    public static final int ImageViewEditMerchantBankSetting;

    public static final int ImageViewEditMerchantSetting;

    public static final int ImageViewEditPinSettings;

    public static final int ImageViewEditProfileSettings;

    public static final int ImageViewInputReferalCodeSettings = R.id.ImageViewInputReferalCodeSettings;

    public static final int ImageViewReferalCodeSettings = R.id.ImageViewReferalCodeSettings;

    public static final int ImageViewReuploadLogoMerchant;

    public static final int ImageViewUploadImage;

    public static final int ImageViewWebSettings;

    public static final int ImageView_image = R.id.ImageView_image;

    public static final int JAPANESE = R.id.JAPANESE;

    public static final int KOREAN = R.id.KOREAN;

    /**
     * LEFT and RIGHT are separate ids from the lower-case bottom_left and bottom_right entries.
     * Matching them by meaning does not make their values equal.
     */
    public static final int LEFT = R.id.LEFT;

    public static final int LOCALE_NETWORK = R.id.LOCALE_NETWORK;

    public static final int LOCALE_NETWORK_SIM = R.id.LOCALE_NETWORK_SIM;

    public static final int LOCALE_ONLY = R.id.LOCALE_ONLY;

    public static final int LOCALE_SIM = R.id.LOCALE_SIM;

    public static final int LOCALE_SIM_NETWORK = R.id.LOCALE_SIM_NETWORK;

    public static final int META = R.id.META;

    public static final int MOBILE = R.id.MOBILE;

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

    public static final int accelerate = R.id.accelerate;

    public static final int accelerateDecelerate = R.id.accelerateDecelerate;

    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * The accessibility_custom_action_ ids run from _0 through _31, which is 32 entries in all.
     * Because they are sorted by name, _10 to _19 sit between _1 and _2, and _20 to _29 sit
     * between _2 and _3. Look an entry up by its full name, not by its position in the list.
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

    public static final int appBarBlog = R.id.appBarBlog;

    public static final int appBarBlogDetail = R.id.appBarBlogDetail;

    public static final int appBarLayoutHome;

    public static final int appbar = R.id.appbar;

    public static final int appbarAllMerchant = R.id.appbarAllMerchant;

    public static final int appbarAppInfo = R.id.appbarAppInfo;

    public static final int appbarBannerImage = R.id.appbarBannerImage;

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

    /**
     * The name on the right must match the android:id in the layout XML exactly, spelling
     * included. Renaming only the field on the left leaves the layout untouched. Renaming the id
     * in the layout without updating this line makes R.id.appbarFeferAFriend disappear, and this
     * class then stops compiling.
     */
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

    /**
     * A single id name such as background can be used by several layouts, and every view declared
     * with it gets this same value. A lookup therefore returns whichever matching view is found
     * first under the parent that is searched.
     */
    public static final int background = R.id.background;

    /**
     * barrier and barrier1 through barrier40 are 41 distinct ids that share a prefix. The name
     * order puts barrier10 to barrier19 between barrier1 and barrier2. The numbers are part of the
     * id names only and imply no order among the views that use them.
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

    public static final int bottom = R.id.bottom;

    public static final int bottomActivateGift;

    public static final int bottomAllowGps;

    public static final int bottomCancle;

    public static final int bottomCloseDetailHistory;

    public static final int bottomCloseDialogGV;

    public static final int bottomCloseGift;

    public static final int bottomCloseHistoryTopUpDialog;

    public static final int bottomCloseHistoryTransferDialog;

    public static final int bottomCompleterSuccess;

    public static final int bottomNoConfirmation;

    /**
     * bottomSheet comes from R.id, while the bottomSheet-prefixed names just after it are separate
     * fields. Sharing a prefix does not give them the same value.
     */
    public static final int bottomSheet = R.id.bottomSheet;

    public static final int bottomSheetLitsSore;

    public static final int bottomSheetStore;

    public static final int bottomTransferProofPaymentMethodHistory;

    public static final int bottomUpdateConfirmation;

    public static final int bottomUpdateEdcNotFound;

    public static final int bottomYesConfirmation;

    public static final int bottom_left = R.id.bottom_left;

    public static final int bottom_right = R.id.bottom_right;

    public static final int bounce = R.id.bounce;

    public static final int btn_n;

    public static final int btn_next;

    public static final int btn_p;

    public static final int btn_previous;

    public static final int button;

    public static final int buttonActivateVoucherLink;

    public static final int buttonBuyDetailVoucher;

    public static final int buttonBuyDetails;

    public static final int buttonCheckTheBillsDetailVoucher;

    public static final int buttonCloseDialog;

    public static final int buttonConfirmInputPIN;

    public static final int buttonConfirmOtp;

    public static final int buttonConfirmPhoneNumber;

    public static final int buttonContinueInputField;

    /**
     * buttonCopyCode takes its value from R.id like the entries above it. Any button constant
     * needs a matching id declared in a layout before its R.id field exists to copy from.
     */
    public static final int buttonCopyCode = R.id.buttonCopyCode;

    public static final int buttonCreateVoucherBlack;

    public static final int buttonGetDirection;

    public static final int buttonGiftVault;

    public static final int buttonHistoryTopUp;

    public static final int buttonHistoryTransfer;

    public static final int buttonKonfirmasiSelectBank;

    public static final int buttonLaterVoucherLink;

    public static final int buttonNextTransferSuperPoint;

    public static final int buttonOkFailedPayment = R.id.buttonOkFailedPayment;

    public static final int buttonPanel = R.id.buttonPanel;

    public static final int buttonPayLanvoLor;

    public static final int buttonPaySuperPointsPayment;

    public static final int buttonPurchaseFlashSale;

    public static final int buttonReOpenVault;

    public static final int buttonRedeemDetails;

    public static final int buttonRedeemReferralCode;

    public static final int buttonRefreshConnection;

    public static final int buttonSaveEditMerchant;

    public static final int buttonSaveNewPin;

    public static final int buttonSaveProfile;

    public static final int buttonScan;

    public static final int buttonSearchBookingTicket = R.id.buttonSearchBookingTicket;

    public static final int buttonSeeMore;

    public static final int buttonSelectSeatFillInData = R.id.buttonSelectSeatFillInData;

    public static final int buttonSendGift;

    public static final int buttonShare;

    public static final int buttonShareFeferAFriend;

    public static final int buttonSignIn;

    public static final int buttonSignUp;

    public static final int buttonSubmitOtp;

    public static final int buttonSubmitRegisterData;

    public static final int buttonTakeMeToRoute;

    public static final int buttonText;

    public static final int buttonTimeDistance1;

    public static final int buttonTimeDistance2;

    public static final int buttonTimeDistance3;

    public static final int buttonTopUp;

    public static final int buttonTransfer;

    public static final int buttonUpdate;

    public static final int buttonUpdateEditMerchant;

    public static final int buttonUploadProofOfPayment;

    public static final int buttonUseDetailVoucher;

    public static final int buttonUseVault;

    public static final int cancel_action = R.id.cancel_action;

    public static final int cancel_button = R.id.cancel_button;

    public static final int carViewContentAccountNumber = R.id.carViewContentAccountNumber;

    public static final int carViewContentGame;

    public static final int carViewContentPLNPostPaid;

    public static final int carViewContentPLNPrePaid;

    public static final int carViewContentVirtualAccount = R.id.carViewContentVirtualAccount;

    public static final int cardView = R.id.cardView;

    public static final int cardViewAccount = R.id.cardViewAccount;

    public static final int cardViewAccountMerchantSetting = R.id.cardViewAccountMerchantSetting;

    public static final int cardViewAddImageTransferBank = R.id.cardViewAddImageTransferBank;

    public static final int cardViewBankMerchantSetting = R.id.cardViewBankMerchantSetting;

    public static final int cardViewBanner;

    public static final int cardViewBlog = R.id.cardViewBlog;

    public static final int cardViewBuyAgent;

    public static final int cardViewBuyVoucherSuperPoint;

    public static final int cardViewChangeNewPin = R.id.cardViewChangeNewPin;

    public static final int cardViewCheckPhone = R.id.cardViewCheckPhone;

    public static final int cardViewDataRegister;

    public static final int cardViewDesc;

    public static final int cardViewDescStore = R.id.cardViewDescStore;

    public static final int cardViewDetail = R.id.cardViewDetail;

    public static final int cardViewDetailVoucherBlankCreateVoucher = R.id.cardViewDetailVoucherBlankCreateVoucher;

    public static final int cardViewDetailVoucherList = R.id.cardViewDetailVoucherList;

    public static final int cardViewFilterAllMerchant;

    public static final int cardViewFilterHistoryTopUp;

    public static final int cardViewFilterHistoryTransfer;

    public static final int cardViewFilterMonth;

    public static final int cardViewFilterMonthHistoryRedeemMerchantEmpty;

    public static final int cardViewFilterTypeHistoryTransfer;

    public static final int cardViewFilterVault;

    public static final int cardViewGalleryDestinations = R.id.cardViewGalleryDestinations;

    public static final int cardViewHistory = R.id.cardViewHistory;

    public static final int cardViewImageBannerBlank = R.id.cardViewImageBannerBlank;

    public static final int cardViewInfoHome = R.id.cardViewInfoHome;

    public static final int cardViewInputReferalCode;

    public static final int cardViewLanguage;

    public static final int cardViewListDevice;

    public static final int cardViewMerchant = R.id.cardViewMerchant;

    public static final int cardViewMerchantMenu;

    public static final int cardViewOrderDetails = R.id.cardViewOrderDetails;

    public static final int cardViewOtp;

    public static final int cardViewOtpChangePin = R.id.cardViewOtpChangePin;

    public static final int cardViewPackagePaymentHome;

    public static final int cardViewPin = R.id.cardViewPin;

    public static final int cardViewPostFav = R.id.cardViewPostFav;

    public static final int cardViewPromo = R.id.cardViewPromo;

    public static final int cardViewReceived;

    public static final int cardViewReferalCode;

    public static final int cardViewRegisterPhoneNumber;

    public static final int cardViewRegisterReferralCode;

    public static final int cardViewSearch = R.id.cardViewSearch;

    public static final int cardViewSent;

    public static final int cardViewSuperPoints = R.id.cardViewSuperPoints;

    public static final int cardViewSuperPointsItem = R.id.cardViewSuperPointsItem;

    public static final int cardViewTrainSchedule = R.id.cardViewTrainSchedule;

    public static final int cardViewVoucher = R.id.cardViewVoucher;

    public static final int cardViewWeb = R.id.cardViewWeb;

    public static final int catdViewImageVoucherBlankCreateVoucher = R.id.catdViewImageVoucherBlankCreateVoucher;

    /**
     * This is the lower-case center, distinct from CENTER near the top. The nearby centerCrop,
     * centerInside, center_horizontal and center_vertical are further separate ids, not variants
     * of this one.
     */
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
     * checkBox and checkbox, two lines below, differ only in the case of one letter and are two
     * different R.id entries. A view found with one will not be found with the other.
     */
    public static final int checkBox = R.id.checkBox;

    public static final int checkBoxTermOfServicesRegister;

    public static final int checkBoxUseEmailRegister;

    /**
     * See checkBox above. This is the all-lower-case id, and each name matches only the views
     * declared with exactly that spelling.
     */
    public static final int checkbox = R.id.checkbox;

    public static final int checked = R.id.checked;

    public static final int chip = R.id.chip;

    public static final int chip_group = R.id.chip_group;

    public static final int chronometer = R.id.chronometer;

    /**
     * circleImageView is its own id and carries no value shared with the longer
     * circleImageView-prefixed names that follow.
     */
    public static final int circleImageView = R.id.circleImageView;

    public static final int circleImageViewConfirmationTransferAgent;

    public static final int circleImageViewProfile;

    public static final int circleImageViewProfileMerchantSetting;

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

    public static final int constraintClick = R.id.constraintClick;

    public static final int constraintDiagram;

    /**
     * constraintGift comes from R.id like the other entries. Names that start with constraint are
     * independent ids, so constraintButton, constraintClick and this field each need their own
     * android:id in a layout.
     */
    public static final int constraintGift = R.id.constraintGift;

}
