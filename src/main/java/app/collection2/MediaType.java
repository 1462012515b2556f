/*
 * Three kinds of media an item can hold: one image, one video, or several.
 */
package app.collection2;

public enum MediaType {
   SINGLE_IMAGE,
   SINGLE_VIDEO,
   MULTIPLE;

   MediaType() {
   }
}
