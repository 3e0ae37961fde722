/*
 * Hosts three promotion tabs (flash sale, seasonal promotion and special offer) in a ViewPager and
 * receives callbacks from each tab's fragment. Each loadVouchers overload stores the latest
 * request body, presenter and position for its tab and shows the includeFlashSale view; the static
 * getters hand that state out, and each presenter getter throws until its overload has run.
 * onCreate applies the saved language, injects dependencies and opens the tab named by the
 * "position" extra. onSelectionCleared shows the progress bar, and setOnFinishLoadData hides it
 * and sets includeFlashSale by the result count.
 */
package com.solvarex.solvarex.ui.activity.flashsale;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ui.ids.ViewIds;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.search.SearchRequest;
import app.flashsale.listener.FlashSaleFinishListener;
import app.flashsale.listener.FlashSaleRetryClickListener;
import app.flashsale.presenter.FlashSaleFragment;
import app.flashsale.presenter.FlashSalePresenter;
import app.promotion.flashsale.PromotionPresenter;
import app.promotion.flashsale.SeasonalPromotionFragment;
import app.voucher.specialoffer.SpecialOfferFragment;
import app.voucher.specialoffer.SpecialOfferPresenter;
import app.ui.adapter.PromotionPagerAdapter;
import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FlashSaleActivity extends AppCompatActivity implements FlashSaleFragment.Listener, SeasonalPromotionFragment.PromotionListener, SpecialOfferFragment.Listener {
   /**
    * Shared by all three loadVouchers overloads, so it holds the position passed by whichever tab
    * called last.
    */
   public int currentPosition;
   /**
    * Each request body starts as an empty SearchRequest, and the overloads only replace it with a
    * non-null argument, so the body getters never return null.
    */
   public SearchRequest flashSaleRequestBody = new SearchRequest();
   /**
    * The presenters stay null until the matching loadVouchers runs, and their static getters throw
    * while they are null.
    */
   public FlashSalePresenter flashSalePresenter;
   public SearchRequest seasonalPromotionRequestBody = new SearchRequest();
   public PromotionPresenter seasonalPromotionPresenter;
   public SearchRequest specialOfferRequestBody = new SearchRequest();
   public SpecialOfferPresenter specialOfferPresenter;
   public HashMap viewCache;

   @Override
   public void loadVouchers(SearchRequest getRequestBody, FlashSalePresenter presenter, int currentPosition) {
      // A null argument throws here, before any state changes.
      Intrinsics.checkParameterIsNotNull(getRequestBody, "getRequestBody");
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      View includeView = this.findCachedView(ViewIds.includeFlashSale);
      Intrinsics.checkExpressionValueIsNotNull(includeView, "includeFlashSale");
      // Shown on every load; setOnFinishLoadData hides it again once a non-zero count arrives.
      includeView.setVisibility(View.VISIBLE);
      this.flashSaleRequestBody = getRequestBody;
      this.flashSalePresenter = presenter;
      this.currentPosition = currentPosition;
   }

   @Override
   public void loadVouchers(SearchRequest getRequestBody, PromotionPresenter presenter, int currentPosition) {
      Intrinsics.checkParameterIsNotNull(getRequestBody, "getRequestBody");
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      View includeView = this.findCachedView(ViewIds.includeFlashSale);
      Intrinsics.checkExpressionValueIsNotNull(includeView, "includeFlashSale");
      includeView.setVisibility(View.VISIBLE);
      this.seasonalPromotionRequestBody = getRequestBody;
      this.seasonalPromotionPresenter = presenter;
      this.currentPosition = currentPosition;
   }

   @Override
   public void loadVouchers(SearchRequest getRequestBody, SpecialOfferPresenter presenter, int currentPosition) {
      Intrinsics.checkParameterIsNotNull(getRequestBody, "getRequestBody");
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      View includeView = this.findCachedView(ViewIds.includeFlashSale);
      Intrinsics.checkExpressionValueIsNotNull(includeView, "includeFlashSale");
      includeView.setVisibility(View.VISIBLE);
      this.specialOfferRequestBody = getRequestBody;
      this.specialOfferPresenter = presenter;
      this.currentPosition = currentPosition;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_flash_sale);
      Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.toolbarFlashSale);
      toolbar.setNavigationOnClickListener(new FlashSaleFinishListener(this));
      // The language code lives under "Language" in the private "Solvarex" preferences. A missing
      // key yields the default "", so the throw below only fires if getString itself returns null.
      SharedPreferences pref = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
      Intrinsics.checkExpressionValueIsNotNull(pref, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
      String language = pref.getString("Language", "");
      LanguageManager manager = new LanguageManager();
      if(language == null) {
         Intrinsics.throwNpe();
      }

      // The locale is set before injection and before the pager builds its fragments.
      manager.setAppLocale(this, language);
      AppComponent.Builder builder = AppComponent.builder();
      builder.appModule = new AppModule(this);
      AppComponent component = (AppComponent)builder.build();
      component.inject(this);
      int position;
      // hasExtra and the default of getIntExtra both give 0 when the extra is absent, so a missing
      // "position" opens the first tab.
      if(this.getIntent().hasExtra("position")) {
         position = this.getIntent().getIntExtra("position", 0);
      } else {
         position = 0;
      }

      this.setUp(position);
      Button refreshButton = (Button)this.findCachedView(ViewIds.buttonRefreshConnection);
      refreshButton.setOnClickListener(new FlashSaleRetryClickListener(this));
   }

   // Static accessors for the activity's state; the presenters fail when not yet set.
   public static final FlashSalePresenter getFlashSalePresenter(FlashSaleActivity activity) {
      FlashSalePresenter presenter = activity.flashSalePresenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenterFlashSale");
      }

      return presenter;
   }

   public static final PromotionPresenter getSeasonalPromotionPresenter(FlashSaleActivity activity) {
      PromotionPresenter presenter = activity.seasonalPromotionPresenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenterSeasonalPromotion");
      }

      return presenter;
   }

   public static final SpecialOfferPresenter getSpecialOfferPresenter(FlashSaleActivity activity) {
      SpecialOfferPresenter presenter = activity.specialOfferPresenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenterSpecialOffer");
      }

      return presenter;
   }

   public static final SearchRequest getFlashSaleRequestBody(FlashSaleActivity activity) {
      return activity.flashSaleRequestBody;
   }

   public static final SearchRequest getSeasonalPromotionRequestBody(FlashSaleActivity activity) {
      return activity.seasonalPromotionRequestBody;
   }

   public static final SearchRequest getSpecialOfferRequestBody(FlashSaleActivity activity) {
      return activity.specialOfferRequestBody;
   }

   public static final int getCurrentPosition(FlashSaleActivity activity) {
      return activity.currentPosition;
   }

   /**
    * Links the TabLayout to the pager, attaches a PromotionPagerAdapter and selects the starting
    * tab. setCurrentItem must follow setAdapter, because without an adapter there are no pages to
    * select. The repeated findCachedView calls return the cached pager.
    */
   private final void setUp(int selectedTab) {
      PromotionPagerAdapter adapter = new PromotionPagerAdapter(this.getSupportFragmentManager(), this);
      TabLayout view = (TabLayout)this.findCachedView(ViewIds.tabLayoutFlashSale);
      ViewPager pager = (ViewPager)this.findCachedView(ViewIds.viewpagerFlashSale);
      view.setupWithViewPager(pager);
      pager = (ViewPager)this.findCachedView(ViewIds.viewpagerFlashSale);
      Intrinsics.checkExpressionValueIsNotNull(pager, "viewpagerFlashSale");
      pager.setAdapter(adapter);
      pager = (ViewPager)this.findCachedView(ViewIds.viewpagerFlashSale);
      Intrinsics.checkExpressionValueIsNotNull(pager, "viewpagerFlashSale");
      // ViewPager clamps out-of-range values to the available pages. For example, with three pages
      // a position of 5 selects the last tab.
      pager.setCurrentItem(selectedTab);
   }

   // Looks a view up once and keeps it by id.
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onSelectionCleared() {
      // Called when the selection is cleared, before new data loads.
      View progressBar = this.findCachedView(ViewIds.progressBarGiftFlashSale);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarGiftFlashSale");
      // The bar stays until setOnFinishLoadData hides it.
      progressBar.setVisibility(View.VISIBLE);
   }

   @Override
   public void setOnFinishLoadData(int count) {
      View view = this.findCachedView(ViewIds.progressBarGiftFlashSale);
      Intrinsics.checkExpressionValueIsNotNull(view, "progressBarGiftFlashSale");
      // The progress bar shown by onSelectionCleared is hidden first, whatever the count.
      view.setVisibility(View.GONE);
      if(count == 0) {
         view = this.findCachedView(ViewIds.includeFlashSale);
         Intrinsics.checkExpressionValueIsNotNull(view, "includeFlashSale");
         view.setVisibility(View.VISIBLE);
      } else {
         view = this.findCachedView(ViewIds.includeFlashSale);
         Intrinsics.checkExpressionValueIsNotNull(view, "includeFlashSale");
         view.setVisibility(View.GONE);
      }

   }
}
