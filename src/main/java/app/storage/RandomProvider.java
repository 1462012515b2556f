/*
 * Supplies the Random held by a RandomImplStorage created with each provider, failing at once with
 * a null-check error if the storage yields null.
 */
package app.storage;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends AbstractRandomProvider {
    public final RandomImplStorage implStorage;

    public RandomProvider() {
        this.implStorage = new RandomImplStorage();
    }

    @Override
    public Random getRandom() {
        Object obj = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
