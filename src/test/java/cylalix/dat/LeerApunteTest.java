/*
 * Checks that the buffers laid out by LeerApunte.poneArgumentos3 cover a whole GrabaApunte record
 * end to end, and that leeArgumentos1 reads its fields back from them.
 */
package cylalix.dat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eaio.nativecall.Holder;
import cylalix.api.GrabaApunte;

import java.util.GregorianCalendar;
import org.junit.jupiter.api.Test;

class LeerApunteTest {

    @Test
    void leeArgumentos1DevuelveLosCamposDelRegistroRepartidoEnLosBuffers() {
        GrabaApunte apunte = new GrabaApunte();
        apunte.setTipoIMU("U");
        apunte.setOperacion("A");
        apunte.setNumOrden(12);
        apunte.setCuenta("43000001");
        apunte.setFechaFra(new GregorianCalendar(2026, 1, 28).getTime());
        apunte.setReserva("FIN");
        byte[] registro = apunte.pasaApunte("").getBytes();
        Object[] parametros = new Object[32];
        LeerApunte leido = new LeerApunte();
        // The buffers are placed from slot 1, the same range the copy loop and leeArgumentos1 use.
        leido.poneArgumentos3(parametros, 1);
        int desde = 0;
        // Splits the record across the buffers in order, each taking as many bytes as its length;
        // desde ends as the sum of all widths.
        for (int i = 1; i < 32; i++) {
            byte[] buffer = (byte[]) ((Holder) parametros[i]).get();
            System.arraycopy(registro, desde, buffer, 0, buffer.length);
            desde += buffer.length;
        }

        leido.leeArgumentos1(parametros, 1);

        // Matching the record length shows the widths add up to exactly the record, with no gap or
        // overlap.
        assertEquals(registro.length, desde);
        assertEquals("0012", leido.getNumOrden());
        assertEquals("430000010000", leido.getCuenta());
        // GregorianCalendar months count from 0, so month 1 is read back as 02.
        assertEquals("20260228", leido.getFechaFra());
        // reserva keeps the blank padding of its field rather than being trimmed.
        assertEquals("FIN           ", leido.getReserva());
    }
}
