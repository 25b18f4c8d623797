/*
 * Checks that GrabaApunte.pasaApunte builds a fixed 222-character record with each field padded or
 * cut to its width.
 */
package cylalix.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.DecimalFormatSymbols;
import org.junit.jupiter.api.Test;

class GrabaApunteTest {

    @Test
    void pasaApunteRellenaCadaCampoASuAncho() {
        GrabaApunte apunte = new GrabaApunte();
        apunte.setNumOrden(7);
        apunte.setCuenta(" 4300 ");
        apunte.setImporte(1234.5);
        apunte.setDescripcion("Una descripcion de mas de treinta caracteres");

        String registro = apunte.pasaApunte("");

        assertEquals(222, registro.length());
        // Expected slices: numOrden 7 as four digits, cuenta " 4300 " trimmed and zero-filled to
        // twelve, importe right-aligned in 15 with two decimals, and descripcion cut to 30.
        assertEquals("0007", registro.substring(20, 24));
        assertEquals("430000000000", registro.substring(25, 37));
        // The separator is taken from the default locale, so the check holds under any locale.
        assertEquals("        1234" + DecimalFormatSymbols.getInstance().getDecimalSeparator() + "50", registro.substring(37, 52));
        assertEquals("Una descripcion de mas de trei", registro.substring(52, 82));
    }
}
