package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Holds the icon and text views of custom_toast. Instances exist only after both lookups succeed,
 * so neither field is ever null.
 */
public final class CustomToastBinding implements ViewBinding {
	/**The root LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView toastIcon;

	@NonNull
	public final TextView toastText;

	private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastIcon,
			@NonNull TextView toastText) {
		this.rootView = rootView;
		this.toastIcon = toastIcon;
		this.toastText = toastText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * The method for inflating views from the layout file(s).
	 * @param inflater LayoutInflater
	 * @return The generated binding
	 */
	@NonNull
	public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The method for inflating views from the layout file(s).
	 * @param inflater LayoutInflater
	 * @param parent ViewGroup The parent view of the generated layout
	 * @param attachToParent boolean Whether to attach to the parent
	 * @return The generated binding
	 */
	@NonNull
	public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is deferred so this returns the layout root rather than parent. Parent, if
		// given, still sets the root's layout params.
		View root = inflater.inflate(R.layout.custom_toast, parent, false);
		if (attachToParent) {
			// Requires a non-null parent when attachToParent is true, otherwise a
			// NullPointerException is thrown.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The method for binding views from the layout file(s).
	 * @param rootView The root view of the layout
	 * @return The generated binding
	 */
	@NonNull
	public static CustomToastBinding bind(@NonNull View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
        int id;
        // The icon is checked before the text, so when both are missing the error names
        // toast_icon.
        missingId: {
            id = R.id.toast_icon;
  			ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
  			if (toastIcon == null) {
                break missingId;
            }

            id = R.id.toast_text;
  			TextView toastText = ViewBindings.findChildViewById(rootView, id);
  			if (toastText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails with a ClassCastException, but only after
            // both children were found.
            return new CustomToastBinding((LinearLayout) rootView,toastIcon, toastText);
  		}
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
