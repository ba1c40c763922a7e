package app.ui

import com.norrilix.connectdots.ConnectdotsActivity
import com.norrilix.gamepack.R

// 3 sn sonra ipucu hâlâ etkinse sıradaki noktayı vurgular
suspend fun ConnectdotsActivity.showNextDotHint() {
    hintActive = true
    kotlinx.coroutines.delay(3000)
    // Skips the highlight if hintActive was cleared during the three-second wait.
    if (hintActive) {
        nextDot.view!!.setBackgroundResource(R.drawable.connectdots_dot_next)
    }
}
