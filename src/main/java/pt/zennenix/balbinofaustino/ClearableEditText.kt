/*
 * Puts a clear icon in the right compound-drawable slot while the field holds text, and empties
 * the field when a touch is released over it. The watcher toggles the icon after each edit, so the
 * setText("") on tap also hides it.
 */
package pt.zennenix.balbinofaustino

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * EditText com um botão de limpar (ic_clear_grey_24dp) no fim, visível enquanto há texto.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear_grey_24dp)

    init {
        // setCompoundDrawables keeps the bounds it is given, so they are set here from the icon's
        // intrinsic size.
        clearIcon?.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        showClear(false)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showClear(!s.isNullOrEmpty())
        })
    }

    private fun showClear(visible: Boolean) {
        setCompoundDrawables(null, null, if (visible) clearIcon else null, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // The hit test takes the icon's width in from the right padding: with width 400, padding
        // 16 and an icon 48 wide, a release at x 336 or more clears the field.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.bounds.width()) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
