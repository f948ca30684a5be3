/*
 * Binds the sign-in screen to a SignInActivityViewModel in both directions: executeBindings pushes
 * observable values into the views, while two text watchers copy the typed username and password
 * back into the view model. Dirty bits mark what changed: 0x1 getButtonText, 0x2 getPasswordText,
 * 0x4 getUserNameText, 0x8 getHasToShowLoading, 0x10 getEnableButtonSignIn, 0x20 a new view model
 * and 0x40 a full invalidation. executeBindings also adds bits 0x80 to 0x400 to its local copy
 * while choosing the button background. Clicks on four views reach onClicked, which calls the view
 * model only when one is set.
 */
package com.bralerex.pokemonpass.databinding;

import android.view.View;

import com.bralerex.pokemonpass.R;

public class SignInActivityBindingImpl extends SignInActivityBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views occupy slots 8 to 13 of the 14-slot array; the root and the bound views
        // use 0 to 7.
        sViewsWithIds.put(R.id.pokemon_logo, 8);
        sViewsWithIds.put(R.id.signInText, 9);
        sViewsWithIds.put(R.id.bg_guideline, 10);
        sViewsWithIds.put(R.id.bg_welcome, 11);
        sViewsWithIds.put(R.id.usernameSignInLayout, 13);
        sViewsWithIds.put(R.id.passwordLayout, 12);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.ImageView newAccountButton;
    private final android.widget.ProgressBar progressBar;
    // listeners
    private final android.view.View.OnClickListener mOnClickListener2;
    private final android.view.View.OnClickListener mOnClickListener3;
    private final android.view.View.OnClickListener mOnClickListener1;
    private final android.view.View.OnClickListener mOnClickListener4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener usernameInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the typed text back into the view model
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            boolean viewModelJavaLangObjectNull = false;
            com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> userNameText = null;
            boolean userNameTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                userNameText = viewModel.getUserNameText();

                userNameTextJavaLangObjectNull = (userNameText) != (null);
                if (userNameTextJavaLangObjectNull) {




                    // Setting the observable fires onFieldChange for slot 2 (bit 0x4), so the next
                    // pass writes this text back into usernameInput and recomputes the button
                    // background.
                    userNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The password field's inverse listener writes into getPasswordText(), which executeBindings
     * shows in passwordInput.
     */
    private android.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the typed text back into the view model
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            boolean viewModelJavaLangObjectNull = false;
            com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> passwordText = null;
            boolean passwordTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                passwordText = viewModel.getPasswordText();

                passwordTextJavaLangObjectNull = (passwordText) != (null);
                if (passwordTextJavaLangObjectNull) {




                    // This observable is slot 1 (bit 0x2), whose pass sets passwordInput's text
                    // and recomputes the background. With a null view model or field, the typed
                    // text is dropped.
                    passwordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SignInActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SignInActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one per updateRegistration id 0 to 4. The casts follow the
        // superclass constructor's order, for example bindings[6] becomes signInButton and
        // bindings[3] becomes passwordInput.
        super(bindingComponent, root, 5
            , (android.support.constraint.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            );
        this.signInButton.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.forgotUsernameText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newAccountButton = (android.widget.ImageView) bindings[1];
        this.newAccountButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener2 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        mOnClickListener3 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 3);
        mOnClickListener1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        mOnClickListener4 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask that executeBindings tests against the snapshot
                // contains it. One pass therefore refreshes all views and attaches the listeners
                // and text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every data mask but not in 0x40, so a new view model re-reads and
            // re-registers all five observables without reattaching listeners.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the binding itself, then schedules executeBindings.
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.signInViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.signInViewModel is accepted, the same id that setViewModel announces.
        if (variableId != com.bralerex.pokemonpass.BR.signInViewModel) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings: 0 getButtonText,
        // 1 getPasswordText, 2 getUserNameText, 3 getHasToShowLoading, 4 getEnableButtonSignIn.
        // They set bits 0x1, 0x2, 0x4, 0x8 and 0x10 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(android.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // Each handler marks its bit only for fieldId 0 and returns true; other field ids are
        // ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(android.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        // Slot 2 is getUserNameText, so bit 0x4 refreshes the username field and the button
        // background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, then bind outside it, so changes made during the
            // pass set bits for another pass.
            mDirtyFlags = 0;
        }
        // Locals default to null or false, so any branch skipped for lack of a view model binds
        // null text and false flags.
        android.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGet = null;
        android.graphics.drawable.Drawable buttonSignInEnabledButtonSignInRoundedButtonStyleButtonSignInRoundedButtonStyleAlphaRoundedButtonStyle = null;
        boolean viewModelEnableButtonSignInGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel viewModel = this.mViewModel;
        android.databinding.ObservableBoolean viewModelEnableButtonSignIn = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelUsernameGetEmpty = false;
        android.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelButtonTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        boolean viewModelPasswordGetEmpty = false;

        // 0x7f is every bit the binding itself sets; the derived bits above it are added only to
        // the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 = 0x1 | 0x20 | 0x40: refresh the button label from getButtonText.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            viewModelButtonText = viewModel.getButtonText();
                        }
                    // Called even with null, so slot 0 follows whichever view model is current.
                    updateRegistration(0, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
                }
                // 0x66 = 0x2 | 0x4 | 0x20 | 0x40. Password changes and username changes both land
                // here because the background depends on both inputs.
                if ((dirtyFlags & 0x66L) != 0) {

                        if (viewModel != null) {
                            // The getPasswordText() value is held here and shown in passwordInput.
                            viewModelPassword = viewModel.getPasswordText();
                        }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }


                    // A null password leaves the empty flag false, so a missing value counts as
                    // non-empty.
                    if (viewModelPasswordGet != null) {
                        viewModelPasswordGetEmpty = viewModelPasswordGet.equals("");
                    }


                    // Records the outcome in the local copy: 0x400 for an empty password, 0x200
                    // otherwise. Only 0x200 leads on to the username check.
                    if ((dirtyFlags & 0x66L) != 0) {
                        if (viewModelPasswordGetEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // 0x64 = 0x4 | 0x20 | 0x40: read the username text for usernameInput.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            viewModelUsername = viewModel.getUserNameText();
                        }
                    updateRegistration(2, viewModelUsername);


                    if (viewModelUsername != null) {
                        viewModelUsernameGet = viewModelUsername.get();
                    }
                }
                // 0x68 drives the progress bar and 0x70 the button's enabled state, each through
                // its own slot.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            viewModelLoading = viewModel.getHasToShowLoading();
                        }
                    updateRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            viewModelEnableButtonSignIn = viewModel.getEnableButtonSignIn();
                        }
                    updateRegistration(4, viewModelEnableButtonSignIn);


                    if (viewModelEnableButtonSignIn != null) {
                        viewModelEnableButtonSignInGet = viewModelEnableButtonSignIn.get();
                    }
                }
        }
        // Reached only when the password was non-empty. The username is read here, again if the
        // 0x64 branch already read it, to test emptiness.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    viewModelUsername = viewModel.getUserNameText();
                }
            updateRegistration(2, viewModelUsername);


            if (viewModelUsername != null) {
                viewModelUsernameGet = viewModelUsername.get();
            }


            // A null username likewise counts as non-empty.
            if (viewModelUsernameGet != null) {
                viewModelUsernameGetEmpty = viewModelUsernameGet.equals("");
            }


        }

        // Combines both tests into one flag. Example: password "" forces it true without looking
        // at the username; password "abc" with username "" is true from the 0x200 block; both
        // non-empty, or either null, leave it false and the normal drawable is used.
        if ((dirtyFlags & 0x66L) != 0) {

                if (viewModelPasswordGetEmpty) {
                    viewModelUsernameGetEmpty = true;
                }
                if ((dirtyFlags & 0x66L) != 0) {
                    if (viewModelUsernameGetEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // dimmed button background while either input is empty
                buttonSignInEnabledButtonSignInRoundedButtonStyleButtonSignInRoundedButtonStyleAlphaRoundedButtonStyle = viewModelUsernameGetEmpty ? getDrawableFromResource(signInButton, R.drawable.rounded_button_style_alpha) : getDrawableFromResource(signInButton, R.drawable.rounded_button_style);
        }
        // The drawable was computed under this same mask, so it is never applied unset.
        if ((dirtyFlags & 0x66L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.signInButton, buttonSignInEnabledButtonSignInRoundedButtonStyleButtonSignInRoundedButtonStyleAlphaRoundedButtonStyle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The progress bar is shown while getHasToShowLoading() is set.
            this.progressBar.setVisibility(com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelLoadingGet));
        }
        // Listeners and text watchers are attached only on the full pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.signInButton.setOnClickListener(mOnClickListener4);
            this.forgotPasswordText.setOnClickListener(mOnClickListener3);
            this.forgotUsernameText.setOnClickListener(mOnClickListener2);
            this.newAccountButton.setOnClickListener(mOnClickListener1);
            // Only the inverse listener is supplied, so edits flow to the view model through it.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The label comes from slot 0; with no view model or observable, null text is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signInButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The button's enabled state follows getEnableButtonSignIn().
            this.signInButton.setEnabled(viewModelEnableButtonSignInGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // 0x64 writes the username text. passwordInput below uses 0x62, so a username change
            // alone leaves the password field untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // Each case rereads mViewModel at click time. With no view model set the click is dropped,
        // and unknown ids fall through.
        boolean viewModelNonNull = false;
        switch(sourceId) {
            case 1: {
                com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel viewModel = mViewModel;
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.clickedNewAccount();
                }
                break;
            }
            case 3: {
                com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel viewModel = mViewModel;
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.forgotPasswordClicked();
                }
                break;
            }
            case 2: {
                com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel viewModel = mViewModel;
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.clickedForgotUsername();
                }
                break;
            }
            case 4: {
                com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel viewModel = mViewModel;
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.clickedSignIn();
                }
                break;
            }
        }
    }
}
