package app.state2;

import app.collection2.CollectionData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only DataItem carries data; Loading and Failed are stateless.
 */
public abstract class DownloadState {

    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public DownloadState(DefaultConstructorMarker marker) {}

    public DownloadState() {}

    public static final class DataItem extends DownloadState {

        public final CollectionData data;

        public boolean isDownloading;

        public boolean isDownloaded;

        /**
         * Boxed and nullable; equals and hashCode treat null as a distinct value.
         */
        public Boolean isSelected;

        public DataItem(CollectionData data, boolean isDownloading, boolean isDownloaded, Boolean isSelected) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.isDownloading = isDownloading;
            this.isDownloaded = isDownloaded;
            this.isSelected = isSelected;
        }

        /**
         * defMask bits reset arguments: 2 sets isDownloading false, 4 sets isDownloaded false, 8
         * sets isSelected FALSE. For example, defMask 6 resets both flags and keeps isSelected.
         */
        public DataItem(CollectionData data, boolean isDownloading, boolean isDownloaded, Boolean isSelected, int defMask) {
            this(data, (defMask & 2) != 0 ? false : isDownloading, (defMask & 4) != 0 ? false : isDownloaded, (defMask & 8) != 0 ? Boolean.FALSE : isSelected);
        }

        /**
         * The flags are mutable, so equality and hash change when they flip. Don't mutate an item
         * while it is a hash key or set member.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            else if (!(other instanceof DataItem)) return false;
            DataItem anotherItem = (DataItem) other;
            if (!Intrinsics.areEqual(data, anotherItem.data)) return false;
            else if (isDownloading != anotherItem.isDownloading) return false;
            else if (isDownloaded != anotherItem.isDownloaded) return false;
            else if (!Intrinsics.areEqual(isSelected, anotherItem.isSelected)) return false;
            else return true;
        }

        @Override
        public int hashCode() {
            int dataHashCode = data.hashCode();

            dataHashCode *= 31;
            dataHashCode += (isDownloading ? 1 : 0);

            dataHashCode *= 31;
            dataHashCode += (isDownloaded ? 1 : 0);

            dataHashCode *= 31;
            // A null isSelected adds 0, so null and FALSE hash differently.
            dataHashCode += (isSelected == null ? 0 : isSelected.hashCode());
            return dataHashCode;
        }

        @Override
        public String toString() {
            StringBuilder appendable = new StringBuilder("DataItem(data=").append(data).append(", isDownloading=").append(isDownloading);
            appendable.append(", isDownloaded=").append(isDownloaded).append(", isSelected=").append(isSelected);
            return appendable.append(')').toString();
        }
    }

    public static final class Loading extends DownloadState {

        /**
         * Equality is not overridden, so a new Loading() differs from INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Failed extends DownloadState {

        public static final Failed INSTANCE = new Failed();

        public Failed() {
            super(null);
        }
    }
}
