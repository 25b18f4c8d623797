/*
 * Checks that A3Gestion.hayFichero writes the parameter file A3cna3.xml with default values when
 * none exists and leaves an existing one untouched, reading the result back through Carga into an
 * A3Datos.
 */
package cylalix.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cylalix.dat.A3Datos;

import java.io.File;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class A3GestionTest {

    private final File fichero = new File("A3cna3.xml");

    /**
     * Deleting the file after each test keeps one test's file from deciding whether hayFichero
     * writes defaults in the next.
     */
    @AfterEach
    void borraElFichero() {
        fichero.delete();
    }

    @Test
    void hayFicheroEscribeLosValoresPorDefectoYCargaLosLee() {
        // Also deleted first, because a file already present would make hayFichero skip writing
        // the defaults this test expects.
        fichero.delete();
        new A3Gestion().hayFichero();
        A3Datos datos = new A3Datos();

        new A3Gestion().Carga(datos);

        assertTrue(fichero.exists());
        assertEquals("O:", datos.getUnidadA3());
        assertEquals("\\A3\\A3ECO", datos.getRamaA3());
        assertEquals("M:", datos.getUnidadCN());
    }

    @Test
    void hayFicheroNoSobrescribeUnFicheroExistente() {
        A3Datos propios = new A3Datos();
        propios.Nuevo();
        propios.setUnidadA3("P:");
        // Writes a file with a non-default drive, so "P:" surviving Carga shows that hayFichero
        // did not overwrite it.
        new A3Gestion().setParametrosDat(propios);
        new A3Gestion().hayFichero();
        A3Datos datos = new A3Datos();

        new A3Gestion().Carga(datos);

        assertEquals("P:", datos.getUnidadA3());
    }
}
