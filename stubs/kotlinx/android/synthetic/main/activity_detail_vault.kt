// Stands in for the kotlin-android-extensions synthetic properties of layout activity_detail_vault.
package kotlinx.android.synthetic.main.activity_detail_vault

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solvarex.solvarex.R

/**
 * Every read repeats findViewById and a missing view throws NullPointerException via !!, whereas
 * kotlin-android-extensions caches the lookup and returns null.
 */
val Activity.buttonGiftVault: Button get() = findViewById<Button>(R.id.buttonGiftVault)!!
val Activity.buttonReOpenVault: Button get() = findViewById<Button>(R.id.buttonReOpenVault)!!
val Activity.buttonRefreshConnection: Button get() = findViewById<Button>(R.id.buttonRefreshConnection)!!
val Activity.buttonUseVault: Button get() = findViewById<Button>(R.id.buttonUseVault)!!
val Activity.constraintLayoutButton: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.constraintLayoutButton)!!
val Activity.imageViewBannerVoucher: ImageView get() = findViewById<ImageView>(R.id.imageViewBannerVoucher)!!
val Activity.includeDetailVault: View get() = findViewById<View>(R.id.includeDetailVault)!!
val Activity.progressBarDetailVault: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBarDetailVault)!!
val Activity.tabLayoutVaultDetail: TabLayout get() = findViewById<TabLayout>(R.id.tabLayoutVaultDetail)!!
val Activity.toolbarDetailVault: Toolbar get() = findViewById<Toolbar>(R.id.toolbarDetailVault)!!
val Activity.viewpagerVaultDetail: ViewPager get() = findViewById<ViewPager>(R.id.viewpagerVaultDetail)!!
