/*
 * Creates accounts with Ayudas.altas, posts asientos with Ayudas.graba and reads an account back
 * with Ayudas.lee, checking CuentasA3's account data and the monthly debe and haber split that
 * desglosaSaldos produces.
 */
package cylalix.lk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class CuentasA3Test {

    @Test
    void grabaCuentaDaDeAltaYLuegoActualiza() throws IOException {
        Ayudas.altas("30001", new String[]{"430", "00001", "Cliente viejo", "11111111H"});
        // A second alta for the same cuenta and subcuenta replaces its descripcion and NIF, so the
        // account is updated rather than added twice.
        Ayudas.altas("30001", new String[]{"430", "00001", "Cliente nuevo", "22222222J"});

        CuentasA3 cuentas = Ayudas.lee("30001", "43000001");

        // Fields come back padded to their widths, hence the trim.
        assertEquals("430", cuentas.getCuentaA3().getCuenta().trim());
        assertEquals("00001", cuentas.getCuentaA3().getSubcuenta().trim());
        assertEquals("Cliente nuevo", cuentas.getCuentaA3().getDescripcion().trim());
        assertEquals("22222222J", cuentas.getCuentaA3().getNif().trim());
    }

    @Test
    void desglosaSaldosDaElDebeYElHaberDeCadaMes() throws IOException {
        Ayudas.altas("30002", new String[]{"430", "00001", "Cliente", ""});
        Ayudas.graba("30002", Ayudas.linea("I", "S", "43000001", 3, 100.5), Ayudas.linea("U", "N", "70000001", 3, 100.5));
        Ayudas.graba("30002", Ayudas.linea("I", "S", "57200001", 5, 40.0), Ayudas.linea("U", "N", "43000001", 5, 40.0));

        CuentasA3 cuentas = Ayudas.lee("30002", "43000001");

        // getDd and getHh are indexed by month, with 0 as the opening balance: 100.5 lands in the
        // debe of month 3 and 40.0 in the haber of month 5, while months without movement read
        // 0.0.
        assertEquals(new BigDecimal("100.5"), cuentas.getDd().get(3));
        assertEquals(new BigDecimal("40.0"), cuentas.getHh().get(5));
        assertEquals(new BigDecimal("0.0"), cuentas.getHh().get(3));
        assertEquals(new BigDecimal("0.0"), cuentas.getDd().get(0));
    }

    @Test
    void unCodigoDeMenosDeCincoCaracteresSeAlineaALaDerecha() throws IOException {
        // Account 4300 has no subcuenta; the line posts it as 000000004300, with the short code at
        // the right of twelve characters, and lee finds it by the four-character code.
        Ayudas.altas("30003", new String[]{"4300", "", "Clientes", ""});
        Ayudas.graba("30003", Ayudas.linea("U", "S", "000000004300", 2, 7.0));

        assertEquals(new BigDecimal("7.0"), Ayudas.lee("30003", "4300").getDd().get(2));
    }
}
