/*
 * Shows the saved accounts in a dialog where the user can select one, remove one, log out of all,
 * or add one through a login dialog. The constructor prepares three lazy values: the
 * activity-scoped MainActivityViewModel, a fragment-scoped AccountDialogViewModel built from the
 * app cookie manager and that activity model, and the adapter whose row callbacks come back to
 * onClickAccountItem and onClickRemoveItem. The binding lives from onCreateView to onDestroyView.
 * onViewCreated wires clicks and the list, then observes three LiveData streams tied to the view
 * lifecycle, and the dialog closes itself when the account list becomes empty.
 */
package com.garterix.instagram.downloader.screen.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.activities.MainActivityFactory;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;
import com.garterix.instagram.downloader.databinding.FragmentAccountDialogBinding;
import com.garterix.instagram.downloader.screen.account.adapter.AccountAdapter;
import com.garterix.instagram.downloader.screen.base.BaseDialogFragment;

import account.AccountSession;

import app.cookies.CookieData;

import kotlin.Lazy;
import kotlin.Unit;

import app.dialog.AccountVerifyDialog;
import app.dialog.LogoutDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import com.garterix.instagram.downloader.screen.account.adapter.AccountListener;

import instagram.animation.ScreenObserver;

import app.login.LoginDialog;

import app.media.MediaUtilsKt;

import app.account.observers.AccountStateObserver;

import kotlin.jvm.internal.Intrinsics;

import app.util2.DownloaderUtils;
import app.util2.ViewUtilKt;

public final class AccountDialogFragment extends BaseDialogFragment implements View.OnClickListener {
   /**
    * Non-null only between onCreateView and onDestroyView; read it through getBinding, which fails
    * outside that window.
    */
   private FragmentAccountDialogBinding _binding;
   /**
    * The most recently created verify dialog, kept so that a later false verifying value or an
    * empty account list can dismiss it.
    */
   private AccountVerifyDialog verifyDialog;
   /**
    * Lazy holders set up in the constructor; each builds its value on first get and returns that
    * same instance afterwards.
    */
   private final Lazy accountAdapter$delegate;
   private final Lazy activityViewModels$delegate;
   private final Lazy viewModel$delegate;

   // Called by the disable-logout observer registered in observerData()
   public static void onLoginChanged(AccountDialogFragment fragment, Boolean disabled) {
      // Forwards the value unchanged; a null value is only detected inside updateLogoutState.
      updateLogoutState(fragment, disabled);
   }

   /**
    * A null list and an empty one are handled alike. Example: after the last account is removed,
    * the adapter gets the empty list, any verify dialog is dismissed and this dialog closes.
    */
   private static final void updateAccounts(AccountDialogFragment this$0, List upDataList) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getAccountAdapter().submitList((List)upDataList);
      boolean isEmpty;
      if (upDataList != null && !upDataList.isEmpty()) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (isEmpty) {
         Dialog dialog = this$0.verifyDialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         this$0.dismiss();
      }

   }

   /**
    * Opens a login dialog. Its callback adds the returned account on success, or on failure
    * restores the selected account's cookies and shows a short error toast.
    */
   private final void loginAccount() {
      final class LoginResultCallback extends Lambda implements Function1 {

         @Override
         public Object invoke(Object result) {
            this.invoke((CookieData)result);
            return Unit.INSTANCE;
         }

         public final void invoke(CookieData cookieData) {
            if (cookieData != null) {
               AccountDialogFragment.this.getViewModel().addAccount(cookieData);
            } else {
               // Reuses the parameter to hold the currently selected account; with no selection,
               // null cookies are passed on.
               cookieData = (CookieData)AccountDialogFragment.this.getViewModel().getSelectedAccount().getValue();
               MediaUtilsKt.setInstagramCookies(cookieData != null ? cookieData.cookies : null);
               // Duration 0 is Toast.LENGTH_SHORT.
               Toast.makeText(AccountDialogFragment.this.requireContext(), AccountDialogFragment.this.getResources().getString(com.snapig.instagramdownloader.R.string.login_fail), 0).show();
            }

         }

         LoginResultCallback() {
            super(1);
         }
      }

      LoginResultCallback loginResultCallback = new LoginResultCallback();
      Intrinsics.checkNotNullParameter(this, "<this>");
      Intrinsics.checkNotNullParameter(loginResultCallback, "callback");
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Intrinsics.checkNotNullParameter(loginResultCallback, "callback");
      (new LoginDialog(activity, loginResultCallback)).show();
   }

   /**
    * Asks for confirmation before clearing every stored account and the downloader cookies; the
    * flag passed here is true, while onClickRemoveItem passes false.
    */
   private final void logoutAllDialog() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      final class LogoutAllConfirmCallback extends Lambda implements Function0 {

         @Override
         public Object invoke() {
            AccountDialogFragment.this.getViewModel().clearAllAccount();
            DownloaderUtils.clearCookies();
            return Unit.INSTANCE;
         }

         LogoutAllConfirmCallback() {
            super(0);
         }
      }

      (new LogoutDialog(context, true, new LogoutAllConfirmCallback())).show();
   }

   // Called by the accounts observer registered in observerData()
   public static void onAccountsChanged(AccountDialogFragment fragment, List accounts) {
      // Public so that the observer classes, which sit outside this class, can reach this private
      // handler.
      updateAccounts(fragment, accounts);
   }

   private final AccountAdapter getAccountAdapter() {
      return (AccountAdapter)this.accountAdapter$delegate.getValue();
   }

   private final MainActivityViewModel getActivityViewModels() {
      return (MainActivityViewModel)this.activityViewModels$delegate.getValue();
   }

   /**
    * Fails when called before onCreateView or after onDestroyView, for example from a callback
    * that outlives the view.
    */
   private final FragmentAccountDialogBinding getBinding() {
      FragmentAccountDialogBinding binding = this._binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   private final AccountDialogViewModel getViewModel() {
      return (AccountDialogViewModel)this.viewModel$delegate.getValue();
   }

   // Called by the verifying observer registered in observerData()
   public static void onLoadingChanged(AccountDialogFragment fragment, Boolean verifying) {
      showVerifyDialog(fragment, verifying);
   }

   /**
    * Makes this fragment the click listener for back, clear and add-account, then attaches a
    * vertical, non-reversed list to the adapter. onViewCreated ignores the returned RecyclerView.
    */
   private final RecyclerView initView() {
      FragmentAccountDialogBinding binding = this.getBinding();
      View[] views = new View[3];
      AppCompatImageView back = binding.back;
      Intrinsics.checkNotNullExpressionValue(back, "back");
      views[0] = back;
      AppCompatTextView clear = binding.clear;
      Intrinsics.checkNotNullExpressionValue(clear, "clear");
      views[1] = clear;
      View viewAddAccount = binding.viewAddAccount;
      Intrinsics.checkNotNullExpressionValue(viewAddAccount, "viewAddAccount");
      views[2] = viewAddAccount;
      ViewUtilKt.setClickListeners(this, views);
      RecyclerView recycleView = binding.recycleView;
      // 1 is the vertical orientation constant.
      recycleView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
      recycleView.setAdapter(this.getAccountAdapter());
      // Tells RecyclerView that adapter changes never resize the list view itself, so it can skip
      // re-measuring on each update.
      recycleView.setHasFixedSize(true);
      return recycleView;
   }

   /**
    * All three observers use the view lifecycle owner, so they are removed at onDestroyView,
    * before getBinding would start failing. The verifying flag comes from the activity model; the
    * account list and the logout-disable flag come from this dialog's model.
    */
   private final void observerData() {
      this.getActivityViewModels().getVerifying().observe(this.getViewLifecycleOwner(), new AccountStateObserver(this, 0));
      this.getViewModel().getAccounts().observe(this.getViewLifecycleOwner(), new ScreenObserver(this));
      this.getViewModel().getDisableLogout().observe(this.getViewLifecycleOwner(), new AccountStateObserver(this, 1));
   }

   /**
    * A true value creates, stores and shows a new verify dialog; false dismisses whichever dialog
    * was stored last. A null value fails the non-null check.
    */
   private static final void showVerifyDialog(AccountDialogFragment this$0, Boolean it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullExpressionValue(it, "it");
      if (it) {
         Context context = this$0.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         this$0.verifyDialog = new AccountVerifyDialog(context);
         Dialog dialog = this$0.verifyDialog;
         if (dialog != null) {
            dialog.show();
         }
      } else {
         Dialog dialog = this$0.verifyDialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      }

   }

   /**
    * state ^ true equals !state. A true state makes the clear button unclickable, unfocusable and
    * half transparent (alpha 0.5); false restores it at full opacity. A null state fails when
    * unboxed.
    */
   private static final void updateLogoutState(AccountDialogFragment this$0, Boolean state) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      TextView clear = (TextView)this$0.getBinding().clear;
      clear.setClickable(state ^ true);
      clear.setFocusable(state ^ true);
      clear.setAlpha(state ^ true ? 1.0F : 0.5F);
   }

   /**
    * Reached from the adapter row listener; tapping the already selected account is ignored, so
    * the view model is only asked to switch to a different one.
    */
   final void onClickAccountItem(AccountSession account) {
      if (!account.selected) {
         this.getViewModel().selectAccount(account.cookieData);
      }

   }

   /**
    * Shows a confirmation first; only when it is confirmed is this account's cookie data deleted
    * from the view model and the downloader cookies cleared.
    */
   final void onClickRemoveItem(AccountSession account) {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      final class RemoveAccountConfirmCallback extends Lambda implements Function0 {

         @Override
         public Object invoke() {
            AccountDialogFragment.this.getViewModel().deleteAccount(account.cookieData);
            DownloaderUtils.clearCookies();
            return Unit.INSTANCE;
         }

         RemoveAccountConfirmCallback() {
            super(0);
         }
      }

      (new LogoutDialog(context, false, new RemoveAccountConfirmCallback())).show();
   }

   /**
    * Compares the clicked id with back, clear and add-account in that order; a null view or any
    * other id does nothing.
    */
   @Override
   public void onClick(View v) {
      Integer viewId;
      if (v != null) {
         viewId = v.getId();
      } else {
         viewId = null;
      }

      int backId = this.getBinding().back.getId();
      boolean isBack;
      if (viewId != null && viewId == backId) {
         isBack = true;
      } else {
         isBack = false;
      }

      if (isBack) {
         this.dismiss();
      } else {
         int clearId = this.getBinding().clear.getId();
         if (viewId != null && viewId == clearId) {
            this.logoutAllDialog();
         } else {
            int addAccountId = this.getBinding().viewAddAccount.getId();
            if (viewId != null && viewId == addAccountId) {
               this.loginAccount();
            }
         }

      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // 0 is DialogFragment.STYLE_NORMAL; the given theme supplies the dialog's appearance.
      this.setStyle(0, com.snapig.instagramdownloader.R.style.DialogStyle);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with no parent, so root layout attributes that need a parent are not applied.
      this._binding = FragmentAccountDialogBinding.inflate(inflater);
      View root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding releases the view tree; the observers are already gone because they
      // were bound to the view lifecycle.
      this._binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Views and the adapter are wired before observing, so the first values delivered find the
      // list ready.
      this.initView();
      this.observerData();
   }

   public AccountDialogFragment() {
      final class MainActivityFactoryProvider extends Lambda implements Function0 {

         @Override
         public Object invoke() {
            return new MainActivityFactory(MediaUtilsKt.getBaseApplication(AccountDialogFragment.this));
         }

         MainActivityFactoryProvider() {
            super(0);
         }
      }

      MainActivityFactoryProvider mainFactoryProvider = new MainActivityFactoryProvider();
      // Using the activity's ViewModelStore makes this the same MainActivityViewModel the rest of
      // that activity sees; the factory is used only if no instance exists yet.
      this.activityViewModels$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ActivityViewModelStoreProvider(this), this::getDefaultViewModelCreationExtras, mainFactoryProvider);

      final class AccountDialogFactoryProvider extends Lambda implements Function0 {

         @Override
         public Object invoke() {
            // Building the account view model reads the activity view model, so that lazy value is
            // resolved first.
            return new AccountDialogFactory(MediaUtilsKt.getBaseApplication(AccountDialogFragment.this).getCookieManager(), AccountDialogFragment.this.getActivityViewModels());
         }

         AccountDialogFactoryProvider() {
            super(0);
         }
      }

      AccountDialogFactoryProvider factoryProvider = new AccountDialogFactoryProvider();
      FragmentReceiverProvider ownerProvider = new FragmentReceiverProvider(this);
      // The store is taken from this fragment itself, so the account view model lasts as long as
      // this dialog fragment, not the activity.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountDialogViewModel.class), new ViewModelStoreOwnerProvider(ownerProvider), this::getDefaultViewModelCreationExtras, factoryProvider);

      final class AccountAdapterProvider extends Lambda implements Function0 {

         @Override
         public Object invoke() {
            // The remove callback is passed first and the select callback second.
            return new AccountAdapter(new AccountListener(new OnClickRemoveItemFunction(AccountDialogFragment.this), new OnClickAccountItemFunction(AccountDialogFragment.this)));
         }

         AccountAdapterProvider() {
            super(0);
         }
      }

      this.accountAdapter$delegate = LazyKt.lazy(new AccountAdapterProvider());
   }
}
