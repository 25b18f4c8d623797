/*
 * Lists account ranges with LeerVCuentasA3.TraeCuentas over four accounts created once, capturing
 * what it prints to System.out and the last account it reached. The tests check that both ends of
 * the range are included, that a NIF match ends the listing, and that the account with a blank
 * subcuenta is left out.
 */
package cylalix.lk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LeerVCuentasA3Test {

    /**
     * BeforeAll runs once, so the four altas are shared by every test in the class.
     */
    @BeforeAll
    static void altas() throws IOException {
        Ayudas.altas("50001",
                new String[]{"430", "00001", "Cliente uno", "11111111H"},
                new String[]{"430", "00002", "Cliente dos", "22222222J"},
                new String[]{"43100", "", "Sin subcuenta", ""},
                new String[]{"700", "00001", "Ventas", "33333333P"});
    }

    /** Lista el rango y devuelve lo impreso; la última cuenta encontrada queda en ultima. */
    private static String lista(String desde, String hasta, String nif, String[] ultima) {
        // System.out is swapped for a buffer so the printed lines can be searched, and finally
        // restores it even if the listing throws.
        PrintStream salida = System.out;
        ByteArrayOutputStream impreso = new ByteArrayOutputStream();
        System.setOut(new PrintStream(impreso, true));
        try {
            LeerVCuentasA3 leer = new LeerVCuentasA3("50001", desde, hasta, "2026", nif);
            leer.TraeCuentas();
            // Joins the trimmed cuenta and subcuenta, e.g. 430 and 00001 give 43000001.
            ultima[0] = leer.getUltimaCta().getCuenta().trim() + leer.getUltimaCta().getSubcuenta().trim();
        } finally {
            System.setOut(salida);
        }
        return impreso.toString();
    }

    @Test
    void traeCuentasImprimeLasDelRangoConAmbosLimitesIncluidos() {
        String[] ultima = new String[1];
        String impreso = lista("43000001", "43000002", "", ultima);

        // Each printed account shows its eight-character code, then ___, then the descripcion;
        // 70000001 lies past the upper limit and is not printed.
        assertTrue(impreso.contains(" 43000001___Cliente uno"));
        assertTrue(impreso.contains(" 43000002___Cliente dos"));
        assertFalse(impreso.contains("70000001___"));
        assertEquals("43000002", ultima[0]);
    }

    @Test
    void traeCuentasSeParaEnElNif() {
        String[] ultima = new String[1];
        // The range reaches 79999999, but the listing stops at the account whose NIF is 11111111H,
        // so 43000002 is never printed.
        String impreso = lista("43000000", "79999999", "11111111H", ultima);

        assertEquals("43000001", ultima[0]);
        assertFalse(impreso.contains("43000002___"));
    }

    @Test
    void unCodigoQueDejaGuionesSeSalta() {
        String[] ultima = new String[1];
        String impreso = lista("43000000", "43199999", "", ultima);

        // 43100 with a blank subcuenta lies inside the range yet is not listed, so the last
        // account stays 43000002.
        assertEquals("43000002", ultima[0]);
        assertFalse(impreso.contains("Sin subcuenta"));
    }
}
