/*
 * Holds an immutable triple of strings that describe a language choice. Equality and hashing
 * compare all three fields by value, with nulls allowed. Two instances built from the same strings
 * are therefore interchangeable as map keys or in sets, and toString prints every field for
 * debugging.
 */
package app.model.language;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
  public final String nameCountry;
  public final String abbreviationCode;
  public final String codeCountry;

  public Language(String nameCountry, String abbreviationCode, String codeCountry)  {
      this.nameCountry = nameCountry;
      this.abbreviationCode = abbreviationCode;
      this.codeCountry = codeCountry;
  }

  /**
   * Returns true for the same reference, and otherwise only when the other object is a Language
   * whose three fields all match. Intrinsics.areEqual treats two nulls as equal, so a null in the
   * same position on both sides still counts as a match.
   */
  @Override
  public boolean equals(Object paramObject)  {
    if (this != paramObject)
    {
      if ( (paramObject instanceof Language))
      {
        Language localSettingsLanguage = (Language)paramObject;
        if (Intrinsics.areEqual(this.nameCountry, localSettingsLanguage.nameCountry)) {
            if (Intrinsics.areEqual(this.abbreviationCode, localSettingsLanguage.abbreviationCode)) {
                if (Intrinsics.areEqual(this.codeCountry, localSettingsLanguage.codeCountry)) {
                    return true;
                }
            }
        }
      }
      return false;
    }
    return true;
  }

  public final String getAbbreviationCode() {
      return this.abbreviationCode;
  }

  public final String getCodeCountry() {
    return this.codeCountry;
  }

  public final String getNameCountry() {
    return this.nameCountry;
  }

  /**
   * Combines the field hashes as (h1*31 + h2)*31 + h3, using 0 for a null field. For example, if
   * all three fields are "a" (hash 97), the result is (97*31 + 97)*31 + 97 = 96321. Equal objects
   * thus always hash alike, as equals requires.
   */
  @Override
  public int hashCode()
  {
    String str = this.nameCountry;
    int i1;
    if (str != null) {
        i1 = str.hashCode();
    } else {
        i1 = 0;
    }
    int j = i1 * 31;
    str = this.abbreviationCode;
    if (str != null) {
        i1 = str.hashCode();
    } else {
        i1 = 0;
    }
    j = (j + i1) * 31;
    str = this.codeCountry;
    if (str != null) {
        i1 = str.hashCode();
    } else {
        i1 = 0;
    }
    return j + i1;
  }

  /**
   * Writes each field in declaration order and prints "null" for a missing value, for example
   * Language(nameCountry=null, abbreviationCode=en, codeCountry=null).
   */
  @Override
  public String toString() {
    StringBuilder localStringBuilder = new StringBuilder("Language(nameCountry=");
    localStringBuilder.append(this.nameCountry);
    localStringBuilder.append(", abbreviationCode=");
    localStringBuilder.append(this.abbreviationCode);
    localStringBuilder.append(", codeCountry=");
    localStringBuilder.append(this.codeCountry);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
