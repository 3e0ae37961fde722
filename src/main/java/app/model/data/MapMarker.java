/*
 * Feeds marker data to the Google Maps Android clustering utility by implementing ClusterItem. The
 * position, title and snippet live in mutable public fields, and the clusterer reads them through
 * getPosition, getTitle and getSnippet. Those three methods throw a NullPointerException when
 * their field is still null, so all three fields must be set before the marker is handed to a
 * cluster manager.
 */
package app.model.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class MapMarker
  implements ClusterItem
{
  public LatLng mPosition;
  public String mTitle;
  public String mSnippet;

  /**
   * Unlike getPosition, this accessor returns the raw field and yields null instead of throwing
   * when no position is set.
   */
  public final LatLng getMPosition()
  {
    return this.mPosition;
  }

  public final String getMSnippet()
  {
    return this.mSnippet;
  }

  public final String getMTitle()
  {
    return this.mTitle;
  }

  /**
   * When mPosition is null, Intrinsics.throwNpe raises a NullPointerException, so a marker added
   * to a clusterer without a position fails at the moment clustering reads it.
   */
  @Override
  public LatLng getPosition()
  {
    LatLng localLatLng = this.mPosition;
    if (localLatLng != null) {
      return localLatLng;
    }
    Intrinsics.throwNpe();
    throw ((RuntimeException)null);
  }

  /**
   * Does not fall back to an empty snippet; it throws a NullPointerException through throwNpe if
   * mSnippet was never set.
   */
  @Override
  public String getSnippet()
  {
    String str = this.mSnippet;
    if (str != null) {
      return str;
    }
    Intrinsics.throwNpe();
    throw ((RuntimeException)null);
  }

  /**
   * Requires mTitle to be non-null in the same way, even for markers whose title is never
   * displayed.
   */
  @Override
  public String getTitle()
  {
    String str = this.mTitle;
    if (str != null) {
      return str;
    }
    Intrinsics.throwNpe();
    throw ((RuntimeException)null);
  }

  public final void setMPosition(LatLng paramLatLng)
  {
    this.mPosition = paramLatLng;
  }

  public final void setMSnippet(String paramString)
  {
    this.mSnippet = paramString;
  }

  public final void setMTitle(String paramString)
  {
    this.mTitle = paramString;
  }
}
