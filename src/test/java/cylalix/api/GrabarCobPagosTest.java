/*
 * Checks how GrabarCobPagos.pasaParam lays a vencimiento out in Holders, comparing an insert
 * (existe 1), which sends the tipo first, with an update, where every later field sits one slot
 * earlier.
 */
package cylalix.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eaio.nativecall.Holder;
import org.junit.jupiter.api.Test;

class GrabarCobPagosTest {

    /**
     * Runs pasaParam into 24 slots from 0 and turns each Holder's bytes back into text, leaving
     * null in any slot it did not fill.
     */
    private static String[] pasa(GrabarCobPagos cobro, int existe) {
        Object[] parametros = new Object[24];
        cobro.pasaParam(parametros, 0, existe);
        String[] textos = new String[24];
        for (int i = 0; i < 24; i++) {
            textos[i] = parametros[i] == null ? null : new String((byte[]) ((Holder) parametros[i]).get());
        }
        return textos;
    }

    @Test
    void pasaParamEnviaElTipoSoloAlInsertarYNumFraEnSuSitio() {
        GrabarCobPagos cobro = new GrabarCobPagos();
        cobro.setTipoVencimiento("Cobro");
        cobro.setCuenta("43000001");
        cobro.setCtaTesoreria("572");
        cobro.setNumFra("F-77");
        cobro.setNumeroEfecto("123");
        cobro.setNumVencimiento("3");

        String[] alta = pasa(cobro, 1);
        String[] cambio = pasa(cobro, 0);

        // "Cobro" goes out as its first letter C, and cuenta 43000001 is widened to 430000010000;
        // on update cuenta moves to slot 0 and numFra from slot 4 to slot 3.
        assertEquals("C", alta[0]);
        assertEquals("430000010000", alta[1]);
        assertEquals("430000010000", cambio[0]);
        assertEquals("F-77      ", alta[4]);
        assertEquals("F-77      ", cambio[3]);
        // numVencimiento 3 becomes 03 and numeroEfecto is zero-filled to 15; on update slot 23
        // stays null because one slot fewer is used.
        assertEquals("03", alta[5]);
        assertEquals("000000000000123", alta[19]);
        assertEquals(null, cambio[23]);
    }
}
