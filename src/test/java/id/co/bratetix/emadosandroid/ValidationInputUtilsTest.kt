/*
 * Checks the Rupiah formatting and the tax computation of ValidationInputUtils on fixed values.
 */
package id.co.bratetix.emadosandroid

import id.co.bratetix.emadosandroid.utils.ValidationInputUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class ValidationInputUtilsTest {
    @Test
    fun rupiahGroupsThousandsWithDotsAndKeepsDecimalsAfterAComma() {
        assertEquals("Rp 0", ValidationInputUtils.convertToRupiah(BigDecimal.ZERO))
        assertEquals("Rp 15.000", ValidationInputUtils.convertToRupiah(BigDecimal(15000)))
        assertEquals("Rp 1.250.000", ValidationInputUtils.convertToRupiah(BigDecimal(1250000)))
        // The fraction follows a comma as given, with no padding to two places.
        assertEquals("Rp 1.500,5", ValidationInputUtils.convertToRupiah(BigDecimal("1500.5")))
    }

    @Test
    fun taxIsThePercentOfTheAmountWithoutRounding() {
        assertEquals(5200.0, ValidationInputUtils.countTax(10, 52000), 0.0)
        // 11 % of 15005 is 1650.55 and is kept with its cents; the delta only absorbs
        // floating-point error.
        assertEquals(1650.55, ValidationInputUtils.countTax(11, 15005), 1e-9)
        assertEquals(0.0, ValidationInputUtils.countTax(0, 52000), 0.0)
    }
}
