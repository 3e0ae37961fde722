package app.ui.ids;

// Public static final int constants that identify view resources used by the UI.
public final class ViewIds {
	/**
	 * The literal values rise by exactly one per declaration in file order, and no two fields
	 * share a value: 2131297137 here, 2131297138 and 2131297139 on the next two lines, 2131297141
	 * four lines down. The blank field between them sits in the skipped position. A new field
	 * placed out of step with this order, or a reused number, breaks the one-value-per-view
	 * pairing that the class comment relies on.
	 */
	public static final int inputLayoutCompanyNumberEditMerchant = 2131297137;
	public static final int inputLayoutCountryEditMerchantt = 2131297138;
	public static final int inputLayoutDescriptionEditMerchant = 2131297139;
	/**
	 * This is the first field with no initializer. In Java a static final field without one is a
	 * blank final. It must be definitely assigned exactly once during this class's static
	 * initialization, and it is not a compile-time constant. So it cannot be a switch case label
	 * or an annotation value, and every use reads the field at run time. Fields that do have a
	 * literal, like the ones above, are constant variables. The compiler copies their values into
	 * each class that uses them, so changing one takes effect only in classes that are recompiled.
	 */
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
	/**
	 * Names are ordered by character code, not by word. Upper-case letters sort before the
	 * underscore, and the underscore sorts before lower-case letters. That is why every
	 * inputLayout name comes before input_container, and why the values keep rising across the
	 * switch from camel case to underscores. A new name belongs at its character-code position so
	 * the values stay ascending down the file.
	 */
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
	 * item_touch_helper_previous_elevation continues the run of consecutive literals without a
	 * gap. It follows the same ordering and uniqueness rules as the names around it.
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
	public static final int nav_view = 2131297235;
	public static final int navigation__message = 2131297236;
	public static final int navigation_barcode = 2131297237;
	public static final int navigation_gift = 2131297238;
	public static final int navigation_header_container = 2131297239;
	public static final int navigation_home = 2131297240;
	public static final int navigation_profile = 2131297241;
	public static final int negative_button = 2131297242;
	/**
	 * This is a second gap of the same kind. The gap runs from negative_button at 2131297242 to
	 * nestedScrollViewCode at 2131297248, with five blank fields covering the five values between.
	 * The pattern repeats between nestedScrollViewCode and nestedScrollViewGame (2131297251),
	 * which have two blank fields between them.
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
	/**
	 * never resumes the literal sequence at 2131297264, directly after the nestedScrollView run.
	 * The blank fields from nestedScrollViewEDCList to nestedScrollViewVaultVoucher occupy the
	 * values between 2131297251 and 2131297264.
	 */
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
	 * This run of progressBar fields has no initializers and fills the gap between progress at
	 * 2131297302 and progressBarDialogQRCode at 2131297315. That is twelve declarations for the
	 * twelve skipped values, 2131297303 through 2131297314. Moving a field into or out of this run
	 * shifts that count against the numbered neighbours.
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
	public static final int progressChangeLanguage;
	public static final int progressChangePin;
	public static final int progressHome;
	public static final int progressListStore;
	/**
	 * The next literal after progressBarDialogQRCode (2131297315) is this 2131297361. The 45
	 * declarations between them, from progressBarEDCList to progressListStore, match the 45
	 * skipped values. Whatever assigns those blank fields has to keep that one-to-one fit.
	 */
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
	public static final int recyclerViewCategoryVault;
	/**
	 * recyclerViewCategotyVault and recyclerViewCategoryVault two lines up are separate fields.
	 * Only this one has a literal value, so only this one can be used as a compile-time constant.
	 * Renaming either to match the other makes a duplicate field declaration, which does not
	 * compile.
	 */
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
	 * recycler_countryDialog sorts after every recyclerView name because the underscore sorts
	 * above the lower-case letters a to z, though below no lower-case letter. Its value,
	 * 2131297422, is one greater than the three blank fields before it would use after
	 * recyclerViewVehicle at 2131297418.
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
	/**
	 * switchOneTripBookingTicket at 2131297535 follows spacer (2131297488), seven spinKit blank
	 * fields, six spinner and style literals and the swipeRefreshLayout run. Those blank
	 * swipeRefreshLayout fields span the values between swap (2131297513) and this one.
	 */
	public static final int switchOneTripBookingTicket = 2131297535;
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
	public static final int tetViewTitle;
	public static final int text = 2131297556;
	public static final int text2 = 2131297557;
	public static final int textCountCharacterMessageGift;
	public static final int textEnd = 2131297559;
	public static final int textInputLayoutCurrentPIN = 2131297560;
	public static final int textInputLayoutNewPIN;
	public static final int textInputLayoutOtpCode = 2131297562;
	public static final int textInputLayoutRepeatPIN;
	public static final int textInputLayoutTemporaryPIN;
	public static final int textSpacerNoButtons = 2131297565;
	public static final int textSpacerNoTitle = 2131297566;
	public static final int textStart = 2131297567;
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
	public static final int textViewAddLogoMerchantBlank = 2131297583;
}
