/*
 * Value object describing a paging position in a collection listing: a collection id, a
 * has-next-page flag and an end cursor, plus six more strings kept alongside them.
 * CollectionError, CollectionLoading and CollectionResult.Success each carry one. Equality,
 * hashing and toString cover all nine fields, so two cursors match only when every field matches.
 */
package app.collection2;



import kotlin.jvm.internal.Intrinsics;

public final class CollectionCursor {
   public final String collectionId;
   public final boolean hasNextPage;
   public final String endCursor;
   public final String queryHash;
   public final String appId;
   public final String asbdId;
   public final String csrfToken;
   public final String referer;
   /**
    * newCookie is the only non-final field. equals and hashCode both read it, so reassigning it on
    * a cursor already used as a hash key changes that cursor's hash.
    */
   public String newCookie;

   /**
    * Default cursor: every string is empty and hasNextPage is false. It goes through the main
    * constructor, so the null checks still run.
    */
   public CollectionCursor() {
      this("", false, "", "", "", "", "", "", "");
   }

   /**
    * Every String parameter must be non-null, because Kotlin's checkNotNullParameter throws
    * NullPointerException naming the parameter otherwise. That is why hashCode can call hashCode
    * on each field without a null test. The parameter id is stored as collectionId.
    */
   public CollectionCursor(String id, boolean hasNextPage, String endCursor, String queryHash, String appId, String asbdId, String csrfToken, String referer, String newCookie) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(endCursor, "endCursor");
      Intrinsics.checkNotNullParameter(queryHash, "queryHash");
      Intrinsics.checkNotNullParameter(appId, "appId");
      Intrinsics.checkNotNullParameter(asbdId, "asbdId");
      Intrinsics.checkNotNullParameter(csrfToken, "csrfToken");
      Intrinsics.checkNotNullParameter(referer, "referer");
      Intrinsics.checkNotNullParameter(newCookie, "newCookie");
      this.collectionId = id;
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
      this.queryHash = queryHash;
      this.appId = appId;
      this.asbdId = asbdId;
      this.csrfToken = csrfToken;
      this.referer = referer;
      this.newCookie = newCookie;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof CollectionCursor) {
            CollectionCursor cursor = (CollectionCursor)other;
            if(Intrinsics.areEqual(this.collectionId, cursor.collectionId)) {
               if(this.hasNextPage != cursor.hasNextPage) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.endCursor, cursor.endCursor)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.queryHash, cursor.queryHash)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.appId, cursor.appId)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.asbdId, cursor.asbdId)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.csrfToken, cursor.csrfToken)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.referer, cursor.referer)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.newCookie, cursor.newCookie)) {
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
      // Builds the hash with the usual multiplier of 31, in declaration order. true counts as 1
      // and false as 0. Example: two cursors that differ only in hasNextPage have hashes that
      // differ by 31^7, wrapped to int.
      int idHash = this.collectionId.hashCode();
      boolean nextPage = this.hasNextPage;
      int nextPageHash = nextPage ? 1 : 0;
      if(nextPage) {
         nextPageHash = 1;
      }

      int hash = (idHash * 31 + nextPageHash) * 31;
      hash = (hash + this.endCursor.hashCode()) * 31;
      hash = (hash + this.queryHash.hashCode()) * 31;
      hash = (hash + this.appId.hashCode()) * 31;
      hash = (hash + this.asbdId.hashCode()) * 31;
      hash = (hash + this.csrfToken.hashCode()) * 31;
      hash = (hash + this.referer.hashCode()) * 31;
      return this.newCookie.hashCode() + hash;
   }

   @Override
   public String toString() {
      // The collectionId field is printed under the label "id", matching the constructor parameter
      // name.
      StringBuilder builder = new StringBuilder("CollectionCursor(id=");
      builder.append(this.collectionId);
      builder.append(", hasNextPage=");
      builder.append(this.hasNextPage);
      builder.append(", endCursor=");
      builder.append(this.endCursor);
      builder.append(", queryHash=");
      builder.append(this.queryHash);
      builder.append(", appId=");
      builder.append(this.appId);
      builder.append(", asbdId=");
      builder.append(this.asbdId);
      builder.append(", csrfToken=");
      builder.append(this.csrfToken);
      builder.append(", referer=");
      builder.append(this.referer);
      builder.append(", newCookie=");
      return builder.append(this.newCookie).append(')').toString();
   }
}
