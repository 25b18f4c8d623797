/*
 * Checks that CobrosPagosA3.GrabaCobPag inserts when numOrden is empty and updates when it names
 * an existing vencimiento, reporting the number through getNuevoNorden.
 */
package cylalix.lk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cylalix.api.GrabarCobPagos;
import org.junit.jupiter.api.Test;

class CobrosPagosA3Test {

    @Test
    void grabaCobPagInsertaUnVencimientoNuevoYActualizaUnoExistente() {
        // Each insert takes the next number as nine digits; updating number 1 returns 000000001
        // and uses up no number, so the next insert gets 3.
        assertEquals("000000001", graba(""));
        assertEquals("000000002", graba(""));
        assertEquals("000000001", graba("1"));
        assertEquals("000000003", graba(""));
    }

    private static String graba(String numOrden) {
        GrabarCobPagos cobro = new GrabarCobPagos();
        cobro.setTipoVencimiento("C");
        cobro.setNumOrden(numOrden);
        cobro.setCuenta("43000001");
        cobro.setCtaTesoreria("57200001");
        CobrosPagosA3 cobrosPagos = new CobrosPagosA3(cobro, "40001", "2026");
        cobrosPagos.GrabaCobPag();
        return cobrosPagos.getNuevoNorden();
    }
}
