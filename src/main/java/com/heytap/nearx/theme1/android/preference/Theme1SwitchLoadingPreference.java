/*
 * Builds a switch preference row whose switch can show a loading state, and styles the row's
 * background and divider by its position in a group. onCreateView inflates the row and widget
 * layout and caches the loading view and switch view. onBindView then sets the switch to the
 * stored checked value and wires the shared Listener, which sends each toggle through the change
 * listener before saving it. It also applies the background, the divider and optional link
 * handling in the summary. startLoading, stopLoading and showProgressBar act only on the views
 * cached by the last create or bind, so they do nothing before a row view exists.
 */
package com.heytap.nearx.theme1.android.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.SwitchPreference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1LoadingView;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1Switch;
import com.brivozo.R;

/**
 * SwitchPreference whose switch is a loading-style {@link Theme1Switch}.
 * Users can listen to {@link Theme1Switch.OnLoadingStateChangedListener}
 * to follow the loading state of the switch.
 * 延迟加载 Switch 样式 Preference
 * 用户主要操作采用 {@link Theme1Switch} 实现
 */
public class Theme1SwitchLoadingPreference extends SwitchPreference {
	public CharSequence mSwitchOn;
	public CharSequence mSwitchOff;
	public View mCheckableView;
	/**
	 * One instance serves every bind and is attached to whichever switch the current row holds.
	 */
	public final Listener mListener = new Listener();
	public Theme1LoadingView mLoadingView;
	/**
	 * Kept so each later bind can hand it to the newly bound switch; the setter also pushes it to
	 * the current one.
	 */
	public Theme1Switch.OnLoadingStateChangedListener mOnLoadingStateChangedListener;
	/**
	 * Index into DRAWABLEIDS; the initial -1 is replaced in the constructor, which defaults it to
	 * FULL.
	 */
	public int mPostionInGroup = -1;
	public boolean mShowDivider = true;
	public boolean mIsGroupStyle = false;
	public Drawable mDividerDrawable;
	public boolean mIsEnableClickSpan;
	
	/**
	 * Indexed by the position constants, so its order must stay HEAD, MIDDLE, TAIL, FULL, matching
	 * values 0 to 3.
	 */
	public static final int[] DRAWABLEIDS = {R.drawable.color_listitem_backgroud_head,
		R.drawable.color_listitem_backgroud_middle, R.drawable.color_listitem_backgroud_tail,
		R.drawable.color_listitem_backgroud_full};

	public static final int HEAD = 0;
	public static final int MIDDLE = 1;
	public static final int TAIL = 2;
	public static final int FULL = 3;

	public Theme1SwitchLoadingPreference(Context context) {
		this(context, null);
	}

	public Theme1SwitchLoadingPreference(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.colorSwitchLoadPreferenceStyle);
	}

	public Theme1SwitchLoadingPreference(Context context, AttributeSet attrs,
			int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public Theme1SwitchLoadingPreference(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ColorPreference, defStyleAttr, 0);
		mPostionInGroup = a.getInt(R.styleable.ColorPreference_colorPreferencePosition, FULL);
		mShowDivider = a.getBoolean(R.styleable.ColorPreference_colorShowDivider, mShowDivider);
		// Group mode defaults to true, so the per-position backgrounds apply only when XML or
		// setIsGroupStyle turns it off.
		mIsGroupStyle = a.getBoolean(R.styleable.ColorPreference_colorIsGroupMode, true);
		mDividerDrawable = NearDrawableCompatUtil.getDrawableCompat(context, a,
				R.styleable.ColorPreference_colorDividerDrawable);
		mIsEnableClickSpan = a.getBoolean(R.styleable.ColorPreference_colorEnalbeClickSpan, false);
		a.recycle();
	}

	public int getPositionStyle() {
		return mPostionInGroup;
	}

	@Deprecated
	public Theme1LoadingView getProgressBar() {
		return mLoadingView;
	}

	public View getSwitch() {
		return mCheckableView;
	}

	@Override
	public void onBindView(View view) {
		// Looked up again on every bind because each bind may receive a different row view, and
		// the cached field is overwritten.
		mCheckableView = view.findViewById(R.id.colorswitchWidget);
		if (mCheckableView != null && mCheckableView instanceof Checkable) {
			// The listener is removed before setChecked so that restoring the stored state does
			// not fire mListener and send a change to the change listener.
			if (mCheckableView instanceof SwitchCompat) {
				((SwitchCompat) mCheckableView).setOnCheckedChangeListener(null);
			}
			if (mCheckableView instanceof Theme1Switch) {
				((Theme1Switch) mCheckableView).setOnCheckedChangeListener(null);
			}

			((Checkable) mCheckableView).setChecked(isChecked());

			if (mCheckableView instanceof SwitchCompat) {
				final SwitchCompat switchCompat = (SwitchCompat) mCheckableView;
				switchCompat.setTextOn(getSwitchTextOn());
				switchCompat.setTextOff(getSwitchTextOff());
				switchCompat.setOnCheckedChangeListener(mListener);
			}
			if (mCheckableView instanceof Theme1Switch) {
				Theme1Switch mColorSwitch = (Theme1Switch) mCheckableView;
				// Loading style and the loading listener are applied on every bind, so a reused
				// switch view gets them again.
				mColorSwitch.setLoadingStyle(true);
				mColorSwitch.setLaidOut();
				mColorSwitch.setOnLoadingStateChangedListener(mOnLoadingStateChangedListener);
				mColorSwitch.setOnCheckedChangeListener(mListener);
			}
		}
		
		int itemPosition = getPositionStyle();
		getContext().getResources().getDimensionPixelSize(R.dimen.theme1_preference_group_padding);

		/* background */
		View boundView = view;
		// Example: group mode off and position 2 gives DRAWABLEIDS[2], the tail background;
		// position -1 or 5 falls back to the group selector, so the array is never indexed out of
		// range.
		if (mIsGroupStyle || itemPosition < 0 || itemPosition > FULL) {
			boundView.setBackgroundResource(R.drawable.color_group_list_selector_item);
		} else {
			boundView.setBackgroundResource(DRAWABLEIDS[itemPosition]);
		}

		/* divider */
		View divider = view.findViewById(R.id.color_preference_divider);
		if (divider != null) {
			if (mDividerDrawable != null) {
				divider.setBackgroundDrawable(mDividerDrawable);
			} else {
				if (mIsGroupStyle) {
					divider.setBackgroundResource(R.drawable.color_divider_preference_group);
				} else {
					divider.setBackgroundResource(R.drawable.color_divider_preference_default);
				}
			}
			// Only HEAD and MIDDLE rows may show the divider, and only when mShowDivider is set;
			// TAIL and FULL always hide it. INVISIBLE keeps its space in the layout.
			if (itemPosition == MIDDLE || itemPosition == HEAD) {
				divider.setVisibility(mShowDivider ? View.VISIBLE : View.INVISIBLE);
			} else {
				divider.setVisibility(View.INVISIBLE);
			}
		}

		if (mIsEnableClickSpan) {
			final TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
			if (summaryView != null) {
				// A transparent highlight keeps tapped links from leaving a coloured selection
				// behind.
				summaryView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
				summaryView.setMovementMethod(LinkMovementMethod.getInstance());
				summaryView.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int action = event.getActionMasked();
						int selectionStart = summaryView.getSelectionStart();
						int selectionEnd = summaryView.getSelectionEnd();
						float x = event.getX();
						float y = event.getY();
						int offset = summaryView.getOffsetForPosition(x, y);
						// True unless a non-empty selection exists and the touch offset lies
						// strictly inside it. Example: selection 4 to 10 with offset 7 gives
						// false, so the summary is pressed; offset 12 gives true.
						boolean isClickSpan = !(selectionStart != selectionEnd && offset > selectionStart && offset < selectionEnd);
						if (action == MotionEvent.ACTION_DOWN) {
							if (isClickSpan) {
								return false;
							}
							summaryView.setPressed(true);
							summaryView.invalidate();
						} else if (action == MotionEvent.ACTION_CANCEL
								|| action == MotionEvent.ACTION_UP) {
							summaryView.setPressed(false);
							// Pressed state is cleared now, but the redraw is posted 70 ms later.
							summaryView.postInvalidateDelayed(70);
						}
						// Always false, so the link movement method and the view's own touch
						// handling still receive every event.
						return false;
					}
				});
			}
		}

		super.onBindView(view);
	}

	@Override
	public View onCreateView(ViewGroup parent) {
		super.onCreateView(parent);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(getLayoutResource(), parent, false);
		ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
		int widgetLayoutResId = getWidgetLayoutResource();
		if (widgetFrame != null) {
			// A widget resource of 0 means no widget; the frame is hidden and the cached loading
			// and switch views are left unchanged.
			if (widgetLayoutResId != 0) {
				inflater.inflate(widgetLayoutResId, widgetFrame);
				// Cached here so showProgressBar can swap the two views before any bind.
				mLoadingView = (Theme1LoadingView) widgetFrame.findViewById(R.id.colorProgressbarWidget);
				mCheckableView = view.findViewById(R.id.colorswitchWidget);
			} else {
				widgetFrame.setVisibility(View.GONE);
			}
		}
		return view;
	}

	/**
	 * A missing change listener counts as accepting the new value.
	 */
	private boolean callCustomChangeListener(Object newValue) {
		return getOnPreferenceChangeListener() == null
				|| getOnPreferenceChangeListener().onPreferenceChange(this, newValue);
	}

	private class Listener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// On a veto the button is flipped back. Because mListener is still attached, this
			// fires onCheckedChanged again with the old value, which goes through the change
			// listener once more.
			if (!callCustomChangeListener(isChecked)) {
				// Listener didn't like it, change it back.
				buttonView.setChecked(!isChecked);
				return;
			}
			// Only accepted values reach the preference's stored checked state.
			setChecked(isChecked);
		}
	}

	/**
	 * set Position Style，against background
	 * @param type {@link #HEAD}, {@link #MIDDLE}, {@link #TAIL} or {@link #FULL}
	 */
	public void setPositionStyle(int type) {
		// No notifyChanged here, so the new background applies on the next bind.
		mPostionInGroup = type;
	}

	public void setShowDivider(boolean mShowDivider) {
		// Notifies only on a real change, which avoids needless rebinds.
		if (this.mShowDivider != mShowDivider) {
			this.mShowDivider = mShowDivider;
			notifyChanged();
		}
	}

	public void setIsGroupStyle(boolean mIsGroupStyle) {
		// Like setPositionStyle, this takes effect only on the next bind.
		this.mIsGroupStyle = mIsGroupStyle;
	}

	public void setDividerDrawable(Drawable dividerDrawable) {
		// A null argument is ignored, so once set, the custom divider cannot be cleared back to
		// the default drawables through this method.
		if (dividerDrawable != null) {
			mDividerDrawable = dividerDrawable;
			notifyChanged();
		}
	}

	/**
	 * show or hide the ProgressBar
	 *
	 * @param isShow     True to show a progressbar while hide switch,
	 *                   False to hide a progressbar while show switch.
	 *                   参数为 false 时 switch 将显示，progressBar 隐藏
	 */
	@Deprecated
	public void showProgressBar(boolean isShow) {
		// Both views must have been found by onCreateView; otherwise the call does nothing.
		if (mLoadingView != null && mCheckableView != null) {
			if (isShow) {
				mLoadingView.setVisibility(View.VISIBLE);
				mCheckableView.setVisibility(View.GONE);
			} else {
				mLoadingView.setVisibility(View.GONE);
				mCheckableView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Start loading, see {@link Theme1Switch#startLoading}
	 */
	public void startLoading() {
		// Does nothing when no row is bound or the bound switch is not a Theme1Switch.
		if (mCheckableView != null && mCheckableView instanceof Theme1Switch) {
			((Theme1Switch) mCheckableView).startLoading();
		}
	}

	/**
	 * Finish loading, see {@link Theme1Switch#stopLoading}
	 */
	public void stopLoading() {
		if (mCheckableView != null && mCheckableView instanceof Theme1Switch) {
			((Theme1Switch) mCheckableView).stopLoading();
		}
	}

	public void setOnLoadingStateChangedListener(Theme1Switch.OnLoadingStateChangedListener mOnLoadingStateChangedListener) {
		// The instanceof test is false for null, so before the first bind the listener is only
		// stored.
		this.mOnLoadingStateChangedListener = mOnLoadingStateChangedListener;
		if (mCheckableView instanceof Theme1Switch) {
			((Theme1Switch) mCheckableView).setOnLoadingStateChangedListener(mOnLoadingStateChangedListener);
		}
	}
}
