package app.ui.ids;

/*
 * View resource identifier constants.
 */
public final class ViewIds {
    /**
     * Every field here is a compile-time int constant, so the Java compiler copies the number into
     * each class that reads it. A class compiled against an earlier copy of this file keeps the
     * old number until it is recompiled itself. Because they are constants, these fields can also
     * serve as case labels in a switch.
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
    /**
     * A name that is a prefix of another sorts first. So ...FillInData takes 2131297985 and
     * ...FillInData2 takes 2131297986.
     */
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
    /**
     * Transferto comes after TransferProof because 'P' (uppercase) sorts before 't' (lowercase).
     * This ordering is case-sensitive, not alphabetical.
     */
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
    /**
     * textViewTo... follows the whole textViewTitle... run because "Ti" sorts before "To". The
     * title group ends one id earlier, at textViewTitleWebLogin = 2131298122.
     */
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
    /**
     * The ...Colon fields are separate constants from the fields they are named after. For
     * example, textViewVoucherID is 2131298188 and textViewVoucherIDColon is 2131298189, so the
     * two can never be used interchangeably.
     */
    public static final int textViewVoucherIDColon = 2131298189;
    public static final int textViewVoucherIdHistoryDetail = 2131298190;
    public static final int textViewVoucherList = 2131298191;
    public static final int textViewVoucherRedeemed = 2131298192;
    public static final int textViewWagonClassOrderDetails = 2131298193;
    public static final int textViewWebSettings = 2131298194;
    public static final int textViewWhatsApp = 2131298195;
    public static final int textViewWindowDialogAddEDC = 2131298196;
    /**
     * The textView_ names sort after textViewWindowDialogAddEDC because '_' comes after uppercase
     * 'W'. They still sort before textWatcher, since "textV" comes before "textW".
     */
    public static final int textView_code = 2131298197;
    public static final int textView_countryName = 2131298198;
    public static final int textView_noresult = 2131298199;
    public static final int textView_selectedCountry = 2131298200;
    /**
     * textView_title (2131298201) and title (2131298212) are different ids. A lookup with one will
     * not match a view tagged with the other.
     */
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
    /**
     * title is 2131298212 and title_template is 2131298214, with titleDividerNoCustom between
     * them. 'D' sorts before '_', which is why the divider field lands in the middle.
     */
    public static final int title = 2131298212;
    public static final int titleDividerNoCustom = 2131298213;
    public static final int title_template = 2131298214;
    public static final int toast_icon = 2131298215;
    public static final int toast_text = 2131298216;
    public static final int toast_type = 2131298217;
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
    /**
     * top, topPanel, top_left and top_right follow the same ordering rule. The bare name comes
     * first, then uppercase continuations, then '_' continuations. That places them at 2131298264,
     * 2131298265, 2131298266 and 2131298267.
     */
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
    public static final int view = 2131298285;
    /**
     * Numbered names are interleaved with their longer variants, not grouped together. view1
     * (2131298286) is followed by view1BookingTicket (2131298287) and only then by view2
     * (2131298288). Code that steps through view1..view5 by adding one to the id would land on the
     * BookingTicket fields instead.
     */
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
     * viewPagerBanner, viewPagerBanner2 and viewPagerBanner3 hold consecutive values, 2131298339
     * to 2131298341. That holds only because no other name sorts between them.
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
    /**
     * view_offset_helper sits between viewWhiteScratch and viewpagerFlashSale. This is because '_'
     * sorts after uppercase 'W' and before lowercase 'p'. The whole viewpager... group therefore
     * starts one id later, at 2131298349.
     */
    public static final int view_offset_helper = 2131298348;
    /**
     * The viewpager... fields (lowercase 'p') form a different set from the viewPager... fields
     * above (uppercase 'P'). viewpagerFlashSale and viewPagerBanner are unrelated ids, 2131298349
     * and 2131298339.
     */
    public static final int viewpagerFlashSale = 2131298349;
    public static final int viewpagerGift = 2131298350;
    public static final int viewpagerHistory = 2131298351;
    public static final int viewpagerStoreDetail = 2131298352;
    public static final int viewpagerVaultDetail = 2131298353;
    public static final int viewpagerVoucherDetail = 2131298354;
    public static final int viewpagerVoucherList = 2131298355;
    public static final int visible = 2131298356;
    /**
     * webView and webview differ only in letter case but are separate constants. webView is
     * 2131298357 and webview is 2131298363, and every webView... name sorts between them because
     * uppercase 'V' comes before lowercase 'v'. Choosing the wrong one compiles without error but
     * refers to a different id.
     */
    public static final int webView = 2131298357;
    public static final int webViewBlog = 2131298358;
    public static final int webViewDescription = 2131298359;
    public static final int webViewHowToTransfer = 2131298360;
    public static final int webViewPolicy = 2131298361;
    public static final int webViewToS = 2131298362;
    /**
     * This lowercase-v field is distinct from webView above. The six ids between them belong to
     * the webView... names.
     */
    public static final int webview = 2131298363;
    public static final int wide = 2131298364;
    public static final int widget_container = 2131298365;
    public static final int window = 2131298366;
    public static final int withText = 2131298367;
    public static final int worm = 2131298368;
    public static final int wrap = 2131298369;
    /**
     * wrap_content holds the highest value in this file, 2131298370. Its name is the last in sort
     * order, since "wrap_" comes after "wrap" and after every other name here.
     */
    public static final int wrap_content = 2131298370;
}
