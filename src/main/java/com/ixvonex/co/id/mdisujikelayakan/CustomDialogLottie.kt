package com.ixvonex.co.id.mdisujikelayakan

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.ixvonex.co.id.mdisujikelayakan.databinding.CustomLayoutLottieBinding

/**
 * Success message with an animation (custom_layout_lottie). It closes itself after delayMillis;
 * then, when next is given, it starts next and finishes the screen that showed it (next reopens
 * that screen or leads on from it).
 */
class CustomDialogLottie(
    private val host: Context,
    title: String,
    message: String,
    private val delayMillis: Long,
    private val next: Intent?
) : Dialog(host) {

    private val binding = CustomLayoutLottieBinding.inflate(LayoutInflater.from(host))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
    }

    override fun show() {
        super.show()
        binding.lottieAnim.playAnimation()
        Handler(Looper.getMainLooper()).postDelayed({
            if (isShowing) dismiss()
            if (next != null) {
                host.startActivity(next)
                (host as? Activity)?.finish()
            }
        }, delayMillis)
    }
}
