package cylalix.dat;

import static cylalix.dat.LeerApunte.creaByte;

import com.eaio.nativecall.Holder;

/**
 * CylaLix Lee CobPag
 * 
 * Buffers para leer de BD a3 un vencimiento (cobro o pago pendiente)
 */
public class LeeCobPag {

    /**
     * Rellena el array con Holders del tamaño de cada dato del vencimiento.
     *
     * @param parametros Variable del tipo array de objetos
     * @param i Posición inicial en el array
     */    
    public void poneArgumentos3(Object [] parametros,int i){
        // Writes 27 Holders into slots i through i+26: the key, the 23 fields that
        // GrabarCobPagos.pasaParam sends for an update, in its order and widths, then two that A3
        // keeps itself.
        parametros[i++] = new Holder(creaByte(1));// Tipo vencimiento
        parametros[i++] = new Holder(creaByte(9));// Num Orden
        parametros[i++] = new Holder(creaByte(12));// Cuenta
        parametros[i++] = new Holder(creaByte(30));// Descripcion
        parametros[i++] = new Holder(creaByte(8));// Fecha vencimiento
        parametros[i++] = new Holder(creaByte(10));// Numero factura
        parametros[i++] = new Holder(creaByte(2));// Num vencimiento
        parametros[i++] = new Holder(creaByte(1));// Origen
        parametros[i++] = new Holder(creaByte(8));// Fecha apunte
        parametros[i++] = new Holder(creaByte(9));// Num orden apunte
        parametros[i++] = new Holder(creaByte(30));// Concepto
        parametros[i++] = new Holder(creaByte(12));// Importe
        parametros[i++] = new Holder(creaByte(2));// Forma pago
        parametros[i++] = new Holder(creaByte(12));// Cuenta tesoreria
        parametros[i++] = new Holder(creaByte(2));// Codigo actividad
        parametros[i++] = new Holder(creaByte(2));// Tipo pago
        parametros[i++] = new Holder(creaByte(1));// Estado
        parametros[i++] = new Holder(creaByte(20));// Banco
        parametros[i++] = new Holder(creaByte(20));// Nombre
        parametros[i++] = new Holder(creaByte(25));// Domicilio
        parametros[i++] = new Holder(creaByte(15));// Numero efecto
        parametros[i++] = new Holder(creaByte(1));// Nota activada
        parametros[i++] = new Holder(creaByte(40));// Nota titulo
        parametros[i++] = new Holder(creaByte(200));// Nota texto
        parametros[i++] = new Holder(creaByte(1));// Moneda enlace
        parametros[i++] = new Holder(creaByte(8));// Fecha alta (la guarda A3)
        parametros[i++] = new Holder(creaByte(20));// Reserva A3 (la guarda A3)
    }
}
