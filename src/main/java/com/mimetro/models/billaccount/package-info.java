/**
 * Binds this package's JAXB types to the namespace below, with qualified elements.
 */
@XmlSchema(namespace = "http://www.tractbilling.com/billing/1_30/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mimetro.models.billaccount;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
