package cylalix.lk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cylalix.api.GrabaApunte;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;

class ApuntesA3Test {

    @Test
    void soloLaLineaQueCierraElAsientoRecibeSuNumeroYCadaLineaQuedaEnElLog() throws IOException {
        Path log = Paths.get("/tmp/APUNTES.TXT");
        // The log is only appended to, so its size beforehand marks where this test's lines start.
        long antes = Files.exists(log) ? Files.size(log) : 0;
        GrabaApunte abre = Ayudas.linea("I", "S", "43000001", 3, 121.0);
        GrabaApunte cierra = Ayudas.linea("U", "N", "70000001", 3, 121.0);
        Ayudas.graba("20001", abre, cierra);

        // Only the closing line receives the asiento number, 1 here, while the opening line keeps
        // 0; both lines are still logged with the empresa, their numOrden and the start of their
        // record.
        assertEquals(0, abre.getNumOrden());
        assertEquals(1, cierra.getNumOrden());
        String nuevo = new String(Files.readAllBytes(log)).substring((int) antes);
        assertTrue(nuevo.contains("grabado: 20001 0 || IA20260315"));
        assertTrue(nuevo.contains("grabado: 20001 1 || UA20260315"));
    }

    @Test
    void sinLogElAsientoSeGrabaIgual() throws IOException {
        Path log = Paths.get("/tmp/APUNTES.TXT");
        Path guardado = Paths.get("/tmp/APUNTES.TXT.prueba");
        boolean habia = Files.exists(log);
        if (habia) {
            Files.move(log, guardado);
        }
        // A directory at the log's path makes writing the log fail; finally removes it and
        // restores the saved file even if graba throws.
        Files.createDirectory(log);
        GrabaApunte cierra = Ayudas.linea("U", "S", "43000001", 6, 50.0);
        try {
            Ayudas.graba("20003", cierra);
        } finally {
            Files.delete(log);
            if (habia) {
                Files.move(guardado, log);
            }
        }

        // Still numbered 1, so the asiento was written without the log.
        assertEquals(1, cierra.getNumOrden());
    }

    @Test
    void laOperacionBQuitaElAsiento() throws IOException {
        Ayudas.altas("20002", new String[]{"430", "00001", "Cliente", ""});
        GrabaApunte cierra = Ayudas.linea("U", "S", "43000001", 4, 80.0);
        Ayudas.graba("20002", Ayudas.linea("I", "S", "43000001", 4, 20.0), cierra);
        // Both lines go to the debe of 43000001 in month 4, so its total is 20 plus 80.
        assertEquals(new BigDecimal("100.0"), Ayudas.lee("20002", "43000001").getDd().get(4));

        // A line holding only operation B and the closing line's numOrden is enough to remove the
        // asiento, bringing month 4 back to 0.0.
        GrabaApunte baja = new GrabaApunte();
        baja.setOperacion("B");
        baja.setNumOrden(cierra.getNumOrden());
        Ayudas.graba("20002", baja);

        assertEquals(new BigDecimal("0.0"), Ayudas.lee("20002", "43000001").getDd().get(4));
    }
}
