package cylalix.dat;

import com.eaio.nativecall.Holder;

/**
 * CylaLix Leer Apunte
 * 
 * Datos del apunte léidos de BD a3
 */
public class LeerApunte  {
    
    /**
     * Every field starts as an empty string, so getters return "" rather than null until a setter
     * or leeArgumentos1 assigns it.
     */
    private String tipoIMU="",operacion="",fechaApunte="",fechaNueva="",tipoApunte="",origenApunte="",
    numOrden="",tipoImporte="",cuenta="",importe="",descripcion="",documento="",
    vaAIVA="",cuotaIVA="",cuotaREC="",cuotaRET="",porIVA="",porREC="",porRET="",
    nroFactura="",fraAbono="",impreso="",operacionIVA="",productoIVA="",refBase="",
    baseIVA="",refInterna="",punteo="",prorrata="",fechaFra="",reserva="";
    
    /**
     * Slot i must be a Holder wrapping a byte[]. The bytes are decoded with the platform default
     * charset and kept untrimmed, so the text has the buffer's full width.
     */
    static String pasaString(Object [] parametros,int i){
        return new String((byte[]) ((Holder) parametros[i]).get());
    }
    
    /**
     * Lee los datos de BD a3 y los asigna a su correspondiente dato.
     * 
     * Este método requiere le entren los datos del apunte contable.
     * @param parametros Array de objetos con los datos leídos
     * @param i Posición inicial de los datos en el array
     */
    public void leeArgumentos1(Object [] parametros,int i) {
        // Reads 31 consecutive slots, i through i+30, in this fixed order. Any exception, such as
        // a short array or a slot that is not a Holder, is only printed. Fields read before it
        // keep their new values and the rest keep their old ones.
        try {
            setTipoIMU(pasaString(parametros, i++));
            setOperacion(pasaString(parametros, i++));
            setFechaApunte(pasaString(parametros, i++));
            setFechaNueva(pasaString(parametros, i++));
            setTipoApunte(pasaString(parametros, i++));
            setOrigenApunte(pasaString(parametros, i++));
            setNumOrden(pasaString(parametros, i++));
            setTipoImporte(pasaString(parametros, i++));
            setCuenta(pasaString(parametros, i++));
            setImporte(pasaString(parametros, i++));
            setDescripcion(pasaString(parametros, i++));
            setDocumento(pasaString(parametros, i++));
            setVaAIVA(pasaString(parametros, i++));
            setCuotaIVA(pasaString(parametros, i++));
            setCuotaREC(pasaString(parametros, i++));
            setCuotaRET(pasaString(parametros, i++));
            setPorIVA(pasaString(parametros, i++));
            setPorREC(pasaString(parametros, i++));
            setPorRET(pasaString(parametros, i++));
            setNroFactura(pasaString(parametros, i++));
            setFraAbono(pasaString(parametros, i++));
            setImpreso(pasaString(parametros, i++));
            setOperacionIVA(pasaString(parametros, i++));
            setProductoIVA(pasaString(parametros, i++));
            setRefBase(pasaString(parametros, i++));
            setBaseIVA(pasaString(parametros, i++));
            setRefInterna(pasaString(parametros, i++));
            setPunteo(pasaString(parametros, i++));
            setProrrata(pasaString(parametros, i++));
            setFechaFra(pasaString(parametros, i++));
            setReserva(pasaString(parametros, i++));
 
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Buffers start filled with 0x0a (line feed) bytes, so a slot left untouched decodes as that
     * many line feeds rather than blanks or NULs. A count of 0 gives an empty array; a negative
     * count throws NegativeArraySizeException.
     */
    static byte[] creaByte(int cuantos){
        byte [] vuelta=new byte[cuantos];
        for(int j=0;j<cuantos;j++){
            vuelta[j]=0x0a;
        }
        return vuelta;
    }
    /**
     * Rellena el array con Holders del tamaño de cada dato del apunte.
     *
     * @param parametros Variable del tipo array de objetos
     * @param i Posición inicial en el array
     */    
    public void poneArgumentos3(Object [] parametros,int i){
        // Writes 31 Holders into slots i through i+30, so the array needs room for all of them.
        // The widths total 222 bytes. Num Orden starts at byte offset 20 (1+1+8+8+1+1) and is 4
        // bytes wide.
        parametros[i++] = new Holder(creaByte(1));// Tipo IMU
        parametros[i++] = new Holder(creaByte(1));// Operacion (Alta/Baja)
        parametros[i++] = new Holder(creaByte(8));// Fecha apunte
        parametros[i++] = new Holder(creaByte(8));// Fecha nueva
        parametros[i++] = new Holder(creaByte(1));// Tipo Apunte
        parametros[i++] = new Holder(creaByte(1));// Origen apunte
        parametros[i++] = new Holder(creaByte(4));// Num Orden
        parametros[i++] = new Holder(creaByte(1));// Tipo Importe
        parametros[i++] = new Holder(creaByte(12));// Cuenta
        parametros[i++] = new Holder(creaByte(15));// Importe
        parametros[i++] = new Holder(creaByte(30));// Descripcion
        parametros[i++] = new Holder(creaByte(10));// Documento
        parametros[i++] = new Holder(creaByte(1));//VaAIVA
        parametros[i++] = new Holder(creaByte(15));//Cuota IVA
        parametros[i++] = new Holder(creaByte(15));//Cuota REC
        parametros[i++] = new Holder(creaByte(15));//Cuota RET
        parametros[i++] = new Holder(creaByte(5));//Porcentaje IVA
        parametros[i++] = new Holder(creaByte(5));//Porcentaje REC
        parametros[i++] = new Holder(creaByte(5));//Porcentaje RET
        parametros[i++] = new Holder(creaByte(10));// Numero factura (Factura operación)
        parametros[i++] = new Holder(creaByte(1));// Fra Abono 
        parametros[i++] = new Holder(creaByte(4));// Impreso (0000)        
        parametros[i++] = new Holder(creaByte(2));// Operación IVA
        parametros[i++] = new Holder(creaByte(2));// ProductoIVA
        parametros[i++] = new Holder(creaByte(3));// Ref base
        parametros[i++] = new Holder(creaByte(15));// Base IVA 
        parametros[i++] = new Holder(creaByte(8));// Ref.Interna
        parametros[i++] = new Holder(creaByte(1));// Punteo
        parametros[i++] = new Holder(creaByte(1));// Prorrata
        parametros[i++] = new Holder(creaByte(8));// Fecha factura
        parametros[i++] = new Holder(creaByte(14));// Reserva
        
    }
        /**
     * Devuelve el Tipo IMU ( siempre debe ser U)
     * @return the tipoIMU para acumular el
     */
    public String getTipoIMU() {
        return tipoIMU;
    }
    /**
     * Pone el tipo de IMU ( siempre U)
     * 
     * @param tipoIMU the tipoIMU to set
     */
    public void setTipoIMU(String tipoIMU) {
        // Stored as given. Nothing here enforces the single value U or any length.
        this.tipoIMU = tipoIMU;
    }
 /**
     * Devuelve el tipo de operación (A --> Alta , B --> Baja)
     * 
     * @return the operacion
     */
    public String getOperacion() {
        return operacion;
    }
    /**
     * Pone el tipo de operación ( A -> Alta , B -> Baja)
     * 
     * 
     * @param operacion the operacion to set
     */
    public void setOperacion(String operacion) {
        // No check that the value is A or B.
        this.operacion = operacion;
    }
/**
     * Devuelve la fecha del apunte que se ha leido de la BD
     * 
     * @return the fecha
     */
    public String getFechaApunte() {
        // Text, not a date. leeArgumentos1 stores the whole 8-byte slot as decoded.
        return fechaApunte;
    }
    /**
     * Pone la fecha del apunte (Del día de hoy)
     * 
     * @param fechaApunte the fechaApunte to set
     */
    public void setFechaApunte(String fechaApunte) {
        this.fechaApunte = fechaApunte;
    }
    /**
     * Fecha del apunte en el ejercicio siguiente.
     *  
     * 
     * @return the fechaNueva
     */
    public String getFechaNueva() {
        return fechaNueva;
    }
    /**
     * Pone la fecha del apunte para el ejecicio siguiente
     * 
     * 
     * @param fechaNueva the fechaNueva to set
     */
    public void setFechaNueva(String fechaNueva) {
        this.fechaNueva = fechaNueva;
    }
    /**
     * Devuelve el tipo de apunte leido de la BD
     * 
     * @return the tipoApunte
     */
    public String getTipoApunte() {
        return tipoApunte;
    }
    /**
     * Pone el tipo de apunte.
     * 
     * @param tipoApunte the tipoApunte to set
     */
    public void setTipoApunte(String tipoApunte) {
        this.tipoApunte = tipoApunte;
    }
    /**
     * Devulve el origen del apunte (M o C) Manual o Circuito
     * 
     * @return the origenApunte
     */
    public String getOrigenApunte() {
        return origenApunte;
    }
    /**
     * Pone el origen del apunte (M,C)
     * 
     * @param origenApunte the origenApunte to set
     */
    public void setOrigenApunte(String origenApunte) {
        this.origenApunte = origenApunte;
    }
    /**
     * Número de orden del apunte.
     * @return the numOrden
     */
    public String getNumOrden() {
        // Text, not a number. leeArgumentos1 stores the 4-byte slot untrimmed, and nothing
        // range-checks it.
        return numOrden;
    }
    /**
     * Nñumero de orden del apunte.
     * @param numOrden the numOrden to set
     */
    public void setNumOrden(String numOrden) {
        this.numOrden = numOrden;
    }
    /**
     * Tipo de importe del apunte.( S / Debe , N / Haber)
     * @return the tipoImporte
     */
    public String getTipoImporte() {
        return tipoImporte;
    }
    /** 
     * Tipo de importe del apunte. (S / Debe , N / Haber)
     * 
     * @param tipoImporte the tipoImporte to set
     */
    public void setTipoImporte(String tipoImporte) {
        // No check that the value is S or N.
        this.tipoImporte = tipoImporte;
    }
    /**
     * Cuenta contable del apunte.
     * @return the cuenta
     */
    public String getCuenta() {
        return cuenta;
    }
    /**
     * Cuenta contable del apunte.
     * @param cuenta the cuenta to set
     */
    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }
    /**
     * Importe de apunte.
     * @return the importe
     */
    public String getImporte() {
        // Kept as the raw 15-byte text. Nothing here parses or validates the amount, so callers
        // convert it themselves.
        return importe;
    }
    /**
     * Importe del apunte.
     * @param importe the importe to set
     */
    public void setImporte(String importe) {
        this.importe = importe;
    }
    /**
     * Retorna la descripción del apunte recibido de BD.
     * @return the descripcion
     */
    public String getDescripcion() {
        // Can be the full 30-byte slot, untrimmed, so any unfilled bytes stay part of the string.
        return descripcion;
    }
    /**
     * Descripcion del apunte.
     * @param descripcion the descripcion to set
     */
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    /**
     * Documento del apunte recibido de BD.
     * @return the documento
     */
    public String getDocumento() {
        return documento;
    }
    /**
     * Documento del apunte.
     * @param documento the documento to set
     */
    public void setDocumento(String documento) {
        this.documento = documento;
    }
    /**
     * (N) No genera iva, (S) Incrementa la cuota de IVA
     * @return the vaAIVA
     */
    public String getVaAIVA() {
        return vaAIVA;
    }
    /**
     * Va a IVA.
     * @param vaAIVA the vaAIVA to set
     */
    public void setVaAIVA(String vaAIVA) {
        this.vaAIVA = vaAIVA;
    }
    /**
     * Retorna la cuota IVA del apunte leido de BD.
     * @return the cuotaIVA
     */
    public String getCuotaIVA() {
        return cuotaIVA;
    }
    /**
     * Cuota IVA del apunte.
     * @param cuotaIVA the cuotaIVA to set
     */
    public void setCuotaIVA(String cuotaIVA) {
        this.cuotaIVA = cuotaIVA;
    }
    /**
     * Cuota REC del apunte.
     * @return the cuotaREC
     */
    public String getCuotaREC() {
        return cuotaREC;
    }
    /**
     * Cuota REC del apunte.
     * @param cuotaREC the cuotaREC to set
     */
    public void setCuotaREC(String cuotaREC) {
        this.cuotaREC = cuotaREC;
    }
    /**
     * Cuota RET del apunte.
     * @return the cuotaRET
     */
    public String getCuotaRET() {
        return cuotaRET;
    }
    /**
     * Cuota RET.
     * @param cuotaRET the cuotaRET to set
     */
    public void setCuotaRET(String cuotaRET) {
        this.cuotaRET = cuotaRET;
    }
    /**
     * Porcentaje IVA del apunte.
     * @return the porIVA
     */
    public String getPorIVA() {
        return porIVA;
    }
    /**
     * Porcentaje de IVA de apunte.
     * @param porIVA the porIVA to set
     */
    public void setPorIVA(String porIVA) {
        this.porIVA = porIVA;
    }
    /**
     * Porcentaje de REC del apunte.
     * @return the porREC
     */
    public String getPorREC() {
        return porREC;
    }
    /**
     * Porcentaje de REC del apunte.
     * @param porREC the porREC to set
     */
    public void setPorREC(String porREC) {
        this.porREC = porREC;
    }
    /**
     * Porcentaje RET del apunte.
     * @return the porRET
     */
    public String getPorRET() {
        return porRET;
    }
    /**
     * Porcentaje de RET del apunte.
     * @param porRET the porRET to set
     */
    public void setPorRET(String porRET) {
        this.porRET = porRET;
    }
    /**
     * Número de factura de la operación.
     * @return the nroFactura
     */
    public String getNroFactura() {
        return nroFactura;
    }
    /**
     * Número de factura de la operación.
     * @param nroFactura the nroFactura to set
     */
    public void setNroFactura(String nroFactura) {
        this.nroFactura = nroFactura;
    }
    /**
     * Factura Abono (N/S)
     * @return the fraAbono
     */
    public String getFraAbono() {
        return fraAbono;
    }
    /**
     * Fra Abono (N/S)
     * @param fraAbono the fraAbono to set
     */
    public void setFraAbono(String fraAbono) {
        this.fraAbono = fraAbono;
    }
    /**
     * Impreso (0000-9999).
     * @return the impreso
     */
    public String getImpreso() {
        return impreso;
    }
    /**
     * Impreso (0000-9999).
     * @param impreso the impreso to set
     */
    public void setImpreso(String impreso) {
        this.impreso = impreso;
    }
    /**
     * Operación IVA del apunte.
     * @return the operacionIVA
     */
    public String getOperacionIVA() {
        return operacionIVA;
    }
    /**
     * Operación IVA del apunte (Clave inversión)
     * @param operacionIVA the operacionIVA to set
     */
    public void setOperacionIVA(String operacionIVA) {
        this.operacionIVA = operacionIVA;
    }
    /**
     * ProductoIVA del apunte (clave ventas)
     * @return the productoIVA
     */
    public String getProductoIVA() {
        return productoIVA;
    }
    /**
     * Producto IVA del apunte (Clave ventas)
     * @param productoIVA the productoIVA to set
     */
    public void setProductoIVA(String productoIVA) {
        this.productoIVA = productoIVA;
    }
    /**
     * Codigo de operacion relacionada.
     * @return the refBase
     */
    public String getRefBase() {
        return refBase;
    }
    /**
     * Codigo de operacion relacionada.
     * @param refBase the refBase to set
     */
    public void setRefBase(String refBase) {
        this.refBase = refBase;
    }
    /**
     * Base IVA del apunte.
     * @return the baseIVA
     */
    public String getBaseIVA() {
        return baseIVA;
    }
    /**
     * Base IVA del apunte.
     * @param baseIVA the baseIVA to set
     */
    public void setBaseIVA(String baseIVA) {
        this.baseIVA = baseIVA;
    }
    /**
     * Referencia interna o concepto.
     * @return the refInterna
     */
    public String getRefInterna() {
        return refInterna;
    }
    /**
     * Referencia interna/concepto.
     * @param refInterna the refInterna to set
     */
    public void setRefInterna(String refInterna) {
        this.refInterna = refInterna;
    }
    /**
     * Punteo 0/1.
     * @return the punteo
     */
    public String getPunteo() {
        return punteo;
    }
    /**
     * Punteo 0/1.
     * @param punteo the punteo to set
     */
    public void setPunteo(String punteo) {
        this.punteo = punteo;
    }
    /**
     * Prorrata (N/S)
     * @return the prorrata
     */
    public String getProrrata() {
        return prorrata;
    }
    /**
     * Prorrata (N/S)
     * @param prorrata the prorrata to set
     */
    public void setProrrata(String prorrata) {
        this.prorrata = prorrata;
    }
    /**
     * Reserva (Blancos).
     * @return the reserva
     */
    public String getReserva() {
        // Filled from a 14-byte slot, so the string comes back at that width.
        return reserva;
    }
    /**
     * Reserva (Blancos)
     * @param reserva the reserva to set
     */
    public void setReserva(String reserva) {
        this.reserva = reserva;
    }

    /**
     * @return the fechaFra
     */
    public String getFechaFra() {
        return fechaFra;
    }

    /**
     * @param fechaFra the fechaFra to set
     */
    public void setFechaFra(String fechaFra) {
        this.fechaFra = fechaFra;
    }
 }
