/*
 * Adapts a zzee instance to the zzib interface by forwarding each interface method to one method
 * of the wrapped object. Arguments pass through unchanged and results come back as is. The only
 * state is the wrapped reference, and no call order is imposed at this level; behaviour on null or
 * failing input is whatever the wrapped object does.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgv;
import com.google.android.gms.measurement.internal.zzgw;
import com.google.android.gms.measurement.internal.zzib;

import java.util.List;
import java.util.Map;

/**
 * Chuyển tiếp mọi lệnh gọi đo lường tới đối tượng zzee được bọc.
 */
public final class MeasurementDelegate implements zzib
{
	/**
	 * Set once in the constructor with no null check, so a null here shows up only as a
	 * NullPointerException on the first forwarded call.
	 */
	public final zzee delegate;

	public MeasurementDelegate(zzee delegate) {
		this.delegate = delegate;
	}

	@Override
	public final int zza(String name) {
		return delegate.zza(name);
	}

	@Override
	public final long zzb() {
		return delegate.zzb();
	}

	@Override
	@Nullable
	public final Object zzg(int i) {
		// Interface and target names are offset rather than matched: zzg goes to zzh, and the
		// string getters below shift the same way (zzh to zzl, zzi to zzm, and so on), so check
		// the target method when editing any mapping.
		return delegate.zzh(i);
	}

	@Override
	@Nullable
	public final String zzh() {
		return delegate.zzl();
	}

	@Override
	@Nullable
	public final String zzi() {
		return delegate.zzm();
	}

	@Override
	@Nullable
	public final String zzj() {
		return delegate.zzn();
	}

	@Override
	@Nullable
	public final String zzk() {
		return delegate.zzo();
	}

	@Override
	public final List<Bundle> zzm(@Nullable String origin, @Nullable String name) {
		return delegate.zzp(origin, name);
	}

	@Override
	public final Map<String, Object> zzo(@Nullable String origin, @Nullable String name, boolean includeInternal) {
		return delegate.zzq(origin, name, includeInternal);
	}

	@Override
	public final void zzp(String name) {
		delegate.zzu(name);
	}

	@Override
	public final void zzq(String origin, @Nullable String name, @Nullable Bundle bundle) {
		delegate.zzv(origin, name, bundle);
	}

	@Override
	public final void zzr(String name) {
		delegate.zzw(name);
	}

	@Override
	public final void zzs(String origin, String name, Bundle bundle) {
		delegate.zzy(origin, name, bundle);
	}

	@Override
	public final void zzt(String origin, String name, Bundle bundle, long timestamp) {
		delegate.zzz(origin, name, bundle, timestamp);
	}

	@Override
	public final void zzu(zzgw listener) {
		delegate.zzB(listener);
	}

	@Override
	public final void zzv(Bundle bundle) {
		delegate.zzD(bundle);
	}

	@Override
	public final void zzw(zzgv interceptor) {
		delegate.zzJ(interceptor);
	}

	@Override
	public final void zzx(zzgw listener) {
		delegate.zzO(listener);
	}
}
