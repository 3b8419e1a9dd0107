package id.co.bratetix.emadosandroid.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

object ValidationInputUtils {
    // 15000 gives "Rp 15.000".
    fun convertToRupiah(amount: BigDecimal): String {
        return "Rp " + NumberFormat.getNumberInstance(Locale("in", "ID")).format(amount)
    }

    // The tax of an amount at a percent rate, e.g. 10 percent of 52000 is 5200.0.
    fun countTax(percent: Int, amount: Int): Double {
        return amount * percent / 100.0
    }
}
