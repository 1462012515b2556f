/*
 * One item of a collection listing: an id, a required url, an optional preview url and a
 * MediaType. As a CollectionState subclass, it can sit in CollectionResult.Success's list beside
 * loading and error states. Equality and hashing cover all four fields.
 */
package app.collection2;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectionData extends CollectionState {
   public final String id;
   public final String url;
   public final String previewUrl;
   public final MediaType type;

   /**
    * Only url is null-checked here. hashCode dereferences id and type, so previewUrl is the only
    * field that may be null without making hashCode throw.
    */
   public CollectionData(String id, String url, String previewUrl, MediaType type) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(url, "url");
      this.id = id;
      this.url = url;
      this.previewUrl = previewUrl;
      this.type = type;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof CollectionData) {
            CollectionData data = (CollectionData)other;
            if(Intrinsics.areEqual(this.id, data.id)) {
               if(!Intrinsics.areEqual(this.url, data.url)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.previewUrl, data.previewUrl)) {
                  return false;
               }

               // type is an enum, so comparing references is the same as comparing values.
               if(this.type != data.type) {
                  return false;
               }

               return true;
            }
         }

         result = false;
         return result;
      } else {
         result = true;
         return result;
      }
   }

   @Override
   public int hashCode() {
      // Equivalent to ((id*31 + url)*31 + previewUrl)*31 + type, where a null previewUrl counts as
      // 0.
      return this.type.hashCode() + ((this.id.hashCode() * 31 + this.url.hashCode()) * 31 + (this.previewUrl == null ? 0 : this.previewUrl.hashCode())) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CollectionData(id=");
      builder.append(this.id);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", previewUrl=");
      builder.append(this.previewUrl);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(')');
      return builder.toString();
   }
}
