/*
 * Holds one order as a persistent entity that is filled in one of three ways: field by field, by
 * copying another instance, or by unpacking an order-notification object through long getter
 * chains into its purchase, customer data and purchase items. The notification constructor first
 * stores the notification and pulls the binary key out of the item keys. It then copies each
 * billing, delivery, payment and first-item value inside its own try block, so a missing piece
 * leaves only that one field at its default. The date and the external ID live in lazily created
 * JavaFX properties that the plain getters and setters wrap; every other value is a plain field.
 * License and serial number point back to this purchase from their own side, and the reseller is
 * shared many-to-one.
 */
package com.britera.entity.db;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.britera.entity.converter.BooleanToStringConverter;
import com.britera.entity.rest.shareit.E5OrderNotificationType;
import com.britera.entity.rest.shareit.PurchaseItemKeyType;
import com.britera.entity.rest.shareit.PurchaseType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "Purchase")
@Access(value = AccessType.PROPERTY)
@XmlRootElement
@XmlAccessorType(XmlAccessType.PROPERTY)
public class Purchase implements Base {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private int id;

	/**
	 * Created on first use by purchaseDateProperty() and may be null until then, so the accessors
	 * always reach it through that method rather than the field.
	 */
	private SimpleObjectProperty<Date> purchaseDate;
	/**
	 * Holds the order's external identifier and backs both the externalPurchaseID and the
	 * purchaseID accessor pairs, which all go through externalPurchaseIDProperty().
	 */
	private SimpleStringProperty externalPurchaseID;
	/**
	 * Many purchases can point at one reseller through reseller_id. The PERSIST cascade means
	 * saving a purchase that refers to a new, unsaved reseller saves that reseller too.
	 */
	@ManyToOne(cascade = {CascadeType.PERSIST})
	@JoinColumn(name = "reseller_id")
	private Reseller reseller;
	/**
	 * One formatter instance shared by every Purchase; its pattern gives a local timestamp with no
	 * time-zone part.
	 */
	public static  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

	@JsonIgnore
	private transient E5OrderNotificationType e5OrderNotificationType;

	/**
	 * This field and the next two describe the single binary key that setE5OrderNotificationType
	 * takes from the item keys. They stay null when no key has the octet-stream MIME type, unless
	 * set directly.
	 */
	@Column(name = "keyMimeType")
	private String keyMimeType;
	/**
	 * Holds up to 1,500,000 bytes in a column declared as mediumblob; the same mapping is repeated
	 * on getKeyData.
	 */
	@Column(name = "keyData", length = 1500000, columnDefinition="mediumblob")
	@Lob
	private byte[] keyData;
	@Column(name = "keyName")
	private String keyName;
	
	/**
	 * The billing contact, copied from the notification's billing contact; any part missing there
	 * leaves the matching field null.
	 */
	@Column(name = "billing_salutation")
	private String billing_salutation;
	@Column(name = "billing_lastname")
	private String billing_lastname;
	@Column(name = "billing_firstname")
	private String billing_firstname;
	@Column(name = "billing_email")
	private String billing_email;
	@Column(name = "billing_phone")
	private String billing_phone;
	@Column(name = "billing_street1")
	private String billing_street1;
	@Column(name = "billing_street2")
	private String billing_street2;
	@Column(name = "billing_postalCode")
	private String billing_postalCode;

	@Column(name = "billing_city")
	private String billing_city;
	@Column(name = "billing_country")
	private String billing_country;
	@Column(name = "billing_company")
	private String billing_company;
	@Column(name = "billing_fax")
	private String billing_fax;
	@Column(name = "billing_countryID")
	private String billing_countryID;
	
	

	/**
	 * The delivery contact, filled the same way from the notification's delivery contact.
	 */
	@Column(name = "delivery_salutation")
	private String delivery_salutation;
	@Column(name = "delivery_lastname")
	private String delivery_lastname;
	@Column(name = "delivery_firstname")
	private String delivery_firstname;
	@Column(name = "delivery_company")
	private String delivery_company;
	@Column(name = "delivery_email")
	private String delivery_email;
	@Column(name = "delivery_phone")
	private String delivery_phone;
	@Column(name = "delivery_fax")
	private String delivery_fax;
	@Column(name = "delivery_street1")
	private String delivery_street1;
	@Column(name = "delivery_street2")
	private String delivery_street2;
	@Column(name = "delivery_city")
	private String delivery_city;
	@Column(name = "delivery_postalCode")
	private String delivery_postalCode;

	@Column(name = "delivery_countryID")
	private String delivery_countryID;
	@Column(name = "delivery_country")
	private String delivery_country;

	/**
	 * Payment method from the customer payment data. customer_currency and cctype below are set
	 * only through their setters or the copy constructor, never by the notification constructor.
	 */
	@Column(name = "paymentType")
	private String paymentType;
	@Column(name = "customer_currency")
	private String customer_currency;
	@Column(name = "cctype")
	private String cctype;

	@Column(name = "language")
	private String language;
	@Column(name = "regName")
	private String regName;

	/**
	 * Stored as text of up to 10 characters by BooleanToStringConverter. It starts false and stays
	 * false when the notification lookup fails.
	 */
	@Column(name = "newsletter", columnDefinition = "VARCHAR(10)")
	@Convert(converter = BooleanToStringConverter.class)
	private boolean newsletter;

	/**
	 * -1 means not set. The constructor converts the first item's running number with intValue(),
	 * so a missing number throws a NullPointerException inside its try block and the field keeps
	 * -1.
	 */
	@Column(name = "runningNo")
	private int runningNo = -1;

	/**
	 * Limited to 64 characters. It is filled with String.valueOf of the first item's product id,
	 * so a null id object would become the text "null".
	 */
	@Column(length = 64, name = "productID")
	private String productID;
	@Column(name = "productName")
	private String productName;
	/**
	 * Defaults to 0, unlike runningNo and quantity, so a missing notification number cannot be
	 * told apart from a real 0.
	 */
	@Column(name = "notificationNo")
	private int notificationNo;
	@Column(name = "deliveryType")
	private String deliveryType;
	@Column(name = "currency")
	private String currency;
	/**
	 * Stays -1 when the first item carries no quantity, because intValue() on the missing value
	 * throws and the catch skips the assignment.
	 */
	@Column(name = "quantity")
	private int quantity = -1;
	/**
	 * Prices, VAT and discount are kept as text built with + "" from the first item's values. A
	 * null value is stored as the text "null", and a number is stored as its toString form.
	 */
	@Column(name = "singlePrice")
	private String singlePrice;
	@Column(name = "VAT")
	private String VAT;
	@Column(name = "discount")
	private String discount;
	@Column(name = "extendedDownloadPrice")
	private String extendedDownloadPrice;
	@Column(name = "manuelOrderPrice")
	private String manuelOrderPrice;
	@Column(name = "shippingPrice")
	private String shippingPrice;
	@Column(name = "shippingVAT")
	private String shippingVAT;

	/**
	 * Set only through setAffiliateInfo; the notification constructor puts the item's affiliate
	 * information into additionalInfo1 instead.
	 */
	@Column(name = "affiliateInfo")
	private String affiliateInfo;

	/**
	 * Holds either the first additional-information value of the first item or, when the item has
	 * an affiliate element, that affiliate value, which is written later and replaces it.
	 */
	@Column(name = "additionalInfo1")
	private String additionalInfo1;

	/**
	 * Promotion name, coupon and id all come from the first purchase item only.
	 */
	@Column(name = "promotion")
	private String promotion;
	@Column(name = "promotionCoupon")
	private String promotionCoupon;
	@Column(name = "promotionID")
	private String promotionID;

	/**
	 * Creates the property on the first call, so the plain getter and setter and any JavaFX
	 * binding always share one instance for the life of this object.
	 */
	@Transient
	public SimpleObjectProperty<Date> purchaseDateProperty() {
		if (purchaseDate == null) {
			purchaseDate = new SimpleObjectProperty<>();
		}
		return purchaseDate;
	}

	/**
	 * Same lazy creation for the external ID; the externalPurchaseID and purchaseID accessors all
	 * route through here.
	 */
	@Transient
	public SimpleStringProperty externalPurchaseIDProperty() {
		if (externalPurchaseID == null) {
			externalPurchaseID = new SimpleStringProperty();
		}
		return externalPurchaseID;
	}
	
	/**
	 * The identifier is assigned by the persistence provider when the entity is first saved; until
	 * then it is 0.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Reads through the property and creates it empty if needed, so a fresh instance returns null
	 * instead of failing.
	 */
	public Date getPurchaseDate() {
		return purchaseDateProperty().get();
	}

	public void setPurchaseDate(Date purchaseDate) {
		purchaseDateProperty().set(purchaseDate);
	}

	/**
	 * Repeats the field's mapping on the getter, which is where property access looks for it.
	 */
	@ManyToOne(cascade = {CascadeType.PERSIST})
	@JoinColumn(name = "reseller_id")
	public Reseller getReseller() {
		return reseller;
	}

	public void setReseller(Reseller reseller) {
		this.reseller = reseller;
	}

	public String getExternalPurchaseID() {
		return externalPurchaseIDProperty().get();
	}

	/**
	 * Writes into the JavaFX property, so listeners bound to it see the change, and getPurchaseID
	 * returns the same value.
	 */
	public void setExternalPurchaseID(String externalPurchaseID) {
		this.externalPurchaseIDProperty().set(externalPurchaseID);
	}

	/**
	 * No-argument constructor used to create empty instances; runningNo and quantity start at -1
	 * and everything else at its default.
	 */
	public Purchase() {
	}

	/**
	 * Copies field references from rhs. The two JavaFX properties are duplicated with their values,
	 * so a later setPurchaseDate or setExternalPurchaseID on one object leaves the other alone. If
	 * rhs never created them, the copy starts without them and creates its own on first use. Fields
	 * not assigned here keep their defaults; these are id, reseller, license, serial number, the
	 * notification, and the key bytes and MIME type.
	 */
	public Purchase(Purchase rhs) {
		this.externalPurchaseID = rhs.externalPurchaseID == null ? null : new SimpleStringProperty(rhs.externalPurchaseID.get());
		this.purchaseDate = rhs.purchaseDate == null ? null : new SimpleObjectProperty<>(rhs.purchaseDate.get());
		this.billing_salutation = rhs.billing_salutation;
		this.billing_lastname = rhs.billing_lastname;
		this.billing_firstname = rhs.billing_firstname;
		this.billing_email = rhs.billing_email;
		this.billing_phone = rhs.billing_phone;
		this.billing_street1 = rhs.billing_street1;
		this.billing_street2 = rhs.billing_street2;
		this.billing_postalCode = rhs.billing_postalCode;
		this.billing_city = rhs.billing_city;
		this.billing_country = rhs.billing_country;
		this.billing_company = rhs.billing_company;
		this.billing_fax = rhs.billing_fax;
		this.billing_countryID = rhs.billing_countryID;

		this.delivery_salutation = rhs.delivery_salutation;
		this.delivery_lastname = rhs.delivery_lastname;
		this.delivery_firstname = rhs.delivery_firstname;
		this.delivery_company = rhs.delivery_company;
		this.delivery_email = rhs.delivery_email;
		this.delivery_phone = rhs.delivery_phone;
		this.delivery_fax = rhs.delivery_fax;
		this.delivery_street1 = rhs.delivery_street1;
		this.delivery_street2 = rhs.delivery_street2;
		this.delivery_city = rhs.delivery_city;
		this.delivery_postalCode = rhs.delivery_postalCode;
		this.delivery_countryID = rhs.delivery_countryID;
		this.delivery_country = rhs.delivery_country;
		this.paymentType = rhs.paymentType;
		this.customer_currency = rhs.customer_currency;
		this.cctype = rhs.cctype;
		this.language = rhs.language;
		this.regName = rhs.regName;
		this.newsletter = rhs.newsletter;

		this.runningNo = rhs.runningNo;
		this.productID = rhs.productID;
		this.productName = rhs.productName;
		this.notificationNo = rhs.notificationNo;
		this.deliveryType = rhs.deliveryType;
		this.currency = rhs.currency;
		this.quantity = rhs.quantity;
		this.singlePrice = rhs.singlePrice;
		this.VAT = rhs.VAT;
		this.discount = rhs.discount;
		this.extendedDownloadPrice = rhs.extendedDownloadPrice;
		this.manuelOrderPrice = rhs.manuelOrderPrice;
		this.shippingPrice = rhs.shippingPrice;
		this.shippingVAT = rhs.shippingVAT;
		this.affiliateInfo = rhs.affiliateInfo;
		this.additionalInfo1 = rhs.additionalInfo1;
		this.keyName = rhs.keyName;
		this.promotion = rhs.promotion;
		this.promotionCoupon = rhs.promotionCoupon;
		this.promotionID = rhs.promotionID;
	}
	
	/**
	 * Builds a purchase from an order notification. The notification must be non-null and must
	 * have a purchase whose item list can be iterated, because setE5OrderNotificationType
	 * dereferences these outside any try block. Every later lookup sits in its own try, so a null
	 * link or an empty item list skips only that field and leaves its default. Some
	 * failures print a stack trace and others are silent, but none of them stops the constructor.
	 */
	@JsonIgnore
	public Purchase(E5OrderNotificationType e5OrderNotificationType) {
		// Writes the notification's toString to standard output each time this constructor runs.
		System.out.println("e5OrderNotificationType = " + e5OrderNotificationType);
		// Runs first, so the binary key fields are set before the field-by-field copy. It is the
		// only step here that can throw out of the constructor.
		setE5OrderNotificationType(e5OrderNotificationType);
	

		try {
			// The salutation is a JAXB element whose value is an enum-like type; value() gives the
			// text that is stored.
			this.setBilling_salutation(e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact()
					.getSalutation().getValue().value());
		} catch (Exception e) {
		}
		try {
			this.setBilling_firstname(
					e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getFirstName());
		} catch (Exception e) {
		}
		try {
			this.setBilling_lastname(
					e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getLastName());
		} catch (Exception e) {
		}
		try {
			// Optional parts such as company, street2, phone and fax are wrapped in JAXB elements,
			// so their text is read with getValue().
			this.setBilling_company(
					e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getCompany().getValue());
		} catch (Exception e) {
		}
		try {
			this.setBilling_email(e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getEmail());
		} catch (Exception e) {
		}
		try {
			this.setBilling_street1(
					e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getAddress().getStreet1());
		} catch (Exception e) {
		}
		try {
			this.setBilling_street2(e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact()
					.getAddress().getStreet2().getValue());
		} catch (Exception e) {
		}
		try {
			this.setBilling_postalCode(
					e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getAddress().getPostalCode());
		} catch (Exception e) {
		}
		try {
			this.setBilling_city(e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getAddress().getCity());
		} catch (Exception e) {
		}
		try {
			this.setBilling_country(e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getAddress().getCountry());
		} catch (Exception e) {
		}

		try {
			this.setBilling_countryID(e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getAddress().getCountryId());
		} catch (Exception e) {
		}
		try {
			this.setBilling_phone(e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getPhone().getValue());
		} catch (Exception e) {
		}
		try {
			this.setBilling_fax(e5OrderNotificationType.getPurchase().getCustomerData().getBillingContact().getFax().getValue());
		} catch (Exception e) {
		}

		try {
			this.setDelivery_salutation(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getSalutation().getValue().value());
		} catch (Exception e) {
		}
		try {
			this.setDelivery_firstname(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getFirstName());
		} catch (Exception e) {
		}
		try {
			this.setDelivery_lastname(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getLastName());
		} catch (Exception e) {
		}
		try {
			this.setDelivery_company(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getCompany().getValue());
		} catch (Exception e) {
		}
		try {
			this.setDelivery_email(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getEmail());
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.setDelivery_street1(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getAddress().getStreet1());
		} catch (Exception e) {
		}
		try {
			this.setDelivery_street2(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getAddress().getStreet2().getValue());
		} catch (Exception e) {
		}
		try {
			this.setDelivery_postalCode(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getAddress().getPostalCode());
		} catch (Exception e) {
		}
		try {
			this.setDelivery_city(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getAddress().getCity());
		} catch (Exception e) {
		}
		try {
			this.setDelivery_country(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getAddress().getCountry());
		} catch (Exception e) {
		}

		try {
			this.setDelivery_countryID(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getAddress().getCountryId());
		} catch (Exception e) {
		}
		try {
			this.setDelivery_phone(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getPhone().getValue());
		} catch (Exception e) {
		}
		try {
			this.setDelivery_fax(e5OrderNotificationType.getPurchase().getCustomerData().getDeliveryContact().getFax().getValue());
		} catch (Exception e) {
		}
		
		try {

			// Item-level values come only from the first purchase item. With an empty item list,
			// get(0) throws IndexOutOfBoundsException, which is caught, so these fields keep their
			// defaults while the contact fields are still filled.
			this.setPromotionCoupon(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getPromotionCoupon());
		} catch (Exception e) {
		}
		
		try {
			// If the promotion id element is present but its value is null, String.valueOf stores
			// the text "null". Only a missing element leaves the field null.
			this.setPromotionID(String.valueOf(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getPromotionId().getValue()));
		} catch (Exception e) {
		}
		
		try {

			// With no notification number, the NullPointerException from intValue() is caught and
			// notificationNo stays 0.
			this.setNotificationNo(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getNotificationNo().intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.setPaymentType(e5OrderNotificationType.getPurchase().getCustomerData().getCustomerPaymentData().getPaymentMethod());
		} catch (Exception e) {
		}
		try {
			this.setCurrency(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getCurrency());
		} catch (Exception e) {
		}

		try {
			// If the flag comes back as a null Boolean, unboxing throws and newsletter keeps
			// false.
			this.setNewsletter(e5OrderNotificationType.getPurchase().getCustomerData().isSubscribeNewsletter());
		} catch (Exception e) {
		}
		try {
			this.setLanguage(e5OrderNotificationType.getPurchase().getCustomerData().getLanguage());
		} catch (Exception e) {
		}

		try {
			// regName is one of the few lookups whose failure prints a stack trace instead of
			// being silent.
			this.setRegName(e5OrderNotificationType.getPurchase().getCustomerData().getRegName());
		} catch (Exception e) {
			e.printStackTrace();
		}

		

		try {
			this.setRunningNo(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getRunningNo().intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.setProductID(String.valueOf(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getProductId()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {

			this.setProductName(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getProductName());
		} catch (Exception e) {
		}

		try {
			// The delivery type is an enum-like value whose value() text is what gets stored.
			this.setDeliveryType(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getDeliveryType().value());
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.setCurrency(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getCurrency());
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.setQuantity(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getQuantity().intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Concatenating with "" turns the price into text; a null price becomes the four
			// characters "null", not a null field.
			this.setSinglePrice(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getProductSinglePrice() + "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			this.setPromotion(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getPromotion().getValue());
		} catch (Exception e) {
		}
		try {
			// Takes the first additional-information entry of the first item. The affiliate step
			// further down runs later and overwrites this when present, so swapping the two steps
			// would change which value is kept.
			this.setAdditionalInfo1(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getAdditionalInformation().get(0).getAdditionalValue());
		} catch (Exception e) {
		}
		
		try {
			this.setVAT(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getVatPct() + "");
		} catch (Exception e) {
		}
		
		try {
			this.setDiscount(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getDiscount() + "");
		} catch (Exception e) {
		}
		
		try {
			this.setExtendedDownloadPrice(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getExtendedDownloadPrice() + "");
		} catch (Exception e) {
		}
		try {
			this.setManuelOrderPrice(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getManuelOrderPrice() + "");
		} catch (Exception e) {
		}
	
		
		try {
			this.setShippingPrice(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getShippingPrice() + "");
		} catch (Exception e) {
		}
		
		try {
			this.setShippingVAT(e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getShippingVatPct() + "");
		} catch (Exception e) {
		}
		
		try {
			// A non-null affiliate element replaces additionalInfo1 even when the value it wraps
			// is null. A null element leaves the earlier additional-information value in place.
			JAXBElement<String> affiliateInformation = e5OrderNotificationType.getPurchase().getPurchaseItem().get(0).getE5AffiliateInformation();
			if (affiliateInformation != null) {
				this.setAdditionalInfo1(affiliateInformation.getValue());	
			}
			
		} catch (Exception e) {
		}
		
	

		try {
			// Converts the notification's XML calendar to a Date through GregorianCalendar,
			// keeping the same instant.
			this.setPurchaseDate(e5OrderNotificationType.getPurchase().getPurchaseDate().toGregorianCalendar().getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The purchase id's toString becomes the external id. A missing id leaves the property
			// unset, and getExternalPurchaseID then returns null.
			this.setExternalPurchaseID(e5OrderNotificationType.getPurchase().getPurchaseId().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		

	}

	

	public String getBilling_firstname() {
		return billing_firstname;
	}

	public void setBilling_firstname(String billing_firstname) {
		this.billing_firstname = billing_firstname;
	}

	public String getBilling_company() {
		return billing_company;
	}

	public void setBilling_company(String billing_company) {
		this.billing_company = billing_company;
	}

	/**
	 * Non-null only on instances built from a notification or given one through the setter; it is
	 * kept out of both the table and JSON.
	 */
	@Transient
	@JsonIgnore
	public E5OrderNotificationType getE5OrderNotificationType() {
		return e5OrderNotificationType;
	}

	/**
	 * Stores the notification and then scans every purchase item's keys for the binary key.
	 * Calling it with a null notification, or with one lacking a purchase, throws before any key
	 * field changes. If no key matches, the previous key fields stay as they were.
	 */
	@JsonIgnore
	public void setE5OrderNotificationType(E5OrderNotificationType e5OrderNotificationType) {
		this.e5OrderNotificationType = e5OrderNotificationType;

		List<PurchaseType.PurchaseItem> purchaseItems	= e5OrderNotificationType.getPurchase().getPurchaseItem();
		for (Iterator<PurchaseType.PurchaseItem> it = purchaseItems.iterator(); it.hasNext();) {
			PurchaseType.PurchaseItem el = it.next();
			List<PurchaseItemKeyType> keys = el.getPurchaseItemKey();
			for (Iterator<PurchaseItemKeyType> itk = keys.iterator(); itk.hasNext();) {
				PurchaseItemKeyType key = itk.next() ;
				String mimeType = key.getMimeType();

				// The MIME type is trimmed before a case-sensitive comparison. For example, "
				// application/octet-stream " matches and is stored with its spaces, while
				// "Application/Octet-Stream" does not match.
				if (mimeType != null && mimeType.trim().equals("application/octet-stream")) {
					this.keyMimeType = mimeType;
					this.keyName = key.getBinName();
					this.keyData = key.getData();
					// This break leaves only the inner loop. Each item contributes its first
					// matching key, and a later item overwrites an earlier one: with items holding
					// keys a.bin and b.bin, keyName ends up as b.bin.
					break;
				}
			}
		}
	}

	/**
	 * Alias for getExternalPurchaseID; both read the same JavaFX property, so they always agree.
	 */
	public String getPurchaseID() {
		return externalPurchaseIDProperty().get();
	}

	public void setPurchaseID(String purchaseID) {
		this.externalPurchaseIDProperty().set(purchaseID);
	}

	public String getBilling_salutation() {
		return billing_salutation;
	}

	public void setBilling_salutation(String billing_salutation) {
		this.billing_salutation = billing_salutation;
	}

	public String getBilling_lastname() {
		return billing_lastname;
	}

	public void setBilling_lastname(String billing_lastname) {
		this.billing_lastname = billing_lastname;
	}

	public String getBilling_email() {
		return billing_email;
	}

	public void setBilling_email(String billing_email) {
		this.billing_email = billing_email;
	}

	public String getBilling_phone() {
		return billing_phone;
	}

	public void setBilling_phone(String billing_phone) {
		this.billing_phone = billing_phone;
	}

	public String getBilling_fax() {
		return billing_fax;
	}

	public void setBilling_fax(String billing_fax) {
		this.billing_fax = billing_fax;
	}

	public String getBilling_street1() {
		return billing_street1;
	}

	public void setBilling_street1(String billing_streetAddress1) {
		this.billing_street1 = billing_streetAddress1;
	}

	public String getBilling_street2() {
		return billing_street2;
	}

	public void setBilling_street2(String billing_streetAddress2) {
		this.billing_street2 = billing_streetAddress2;
	}

	public String getBilling_city() {
		return billing_city;
	}

	public void setBilling_city(String billing_city) {
		this.billing_city = billing_city;
	}

	public String getBilling_postalCode() {
		return billing_postalCode;
	}

	public void setBilling_postalCode(String billing_postalCode) {
		this.billing_postalCode = billing_postalCode;
	}

	public String getBilling_countryID() {
		return billing_countryID;
	}

	public void setBilling_countryID(String billing_country_ID) {
		this.billing_countryID = billing_country_ID;
	}

	public String getBilling_country() {
		return billing_country;
	}

	public void setBilling_country(String billing_country) {
		this.billing_country = billing_country;
	}

	public String getDelivery_salutation() {
		return delivery_salutation;
	}

	public void setDelivery_salutation(String delivery_salutation) {
		this.delivery_salutation = delivery_salutation;
	}

	public String getDelivery_lastname() {
		return delivery_lastname;
	}

	public void setDelivery_lastname(String delivery_lastname) {
		this.delivery_lastname = delivery_lastname;
	}

	public String getDelivery_firstname() {
		return delivery_firstname;
	}

	public void setDelivery_firstname(String delivery_firstname) {
		this.delivery_firstname = delivery_firstname;
	}

	public String getDelivery_company() {
		return delivery_company;
	}

	public void setDelivery_company(String delivery_company) {
		this.delivery_company = delivery_company;
	}

	public String getDelivery_email() {
		return delivery_email;
	}

	public void setDelivery_email(String delivery_email) {
		this.delivery_email = delivery_email;
	}

	public String getDelivery_phone() {
		return delivery_phone;
	}

	public void setDelivery_phone(String delivery_phone) {
		this.delivery_phone = delivery_phone;
	}

	public String getDelivery_fax() {
		return delivery_fax;
	}

	public void setDelivery_fax(String delivery_fax) {
		this.delivery_fax = delivery_fax;
	}

	public String getDelivery_street1() {
		return delivery_street1;
	}

	public void setDelivery_street1(String delivery_streetAddress1) {
		this.delivery_street1 = delivery_streetAddress1;
	}

	public String getDelivery_street2() {
		return delivery_street2;
	}

	public void setDelivery_street2(String delivery_streetAddress2) {
		this.delivery_street2 = delivery_streetAddress2;
	}

	public String getDelivery_city() {
		return delivery_city;
	}

	public void setDelivery_city(String delivery_city) {
		this.delivery_city = delivery_city;
	}

	public String getDelivery_postalCode() {
		return delivery_postalCode;
	}

	public void setDelivery_postalCode(String delivery_postalCode) {
		this.delivery_postalCode = delivery_postalCode;
	}

	public String getDelivery_countryID() {
		return delivery_countryID;
	}

	public void setDelivery_countryID(String delivery_country_ID) {
		this.delivery_countryID = delivery_country_ID;
	}

	public String getDelivery_country() {
		return delivery_country;
	}

	public void setDelivery_country(String delivery_country) {
		this.delivery_country = delivery_country;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getCustomer_currency() {
		return customer_currency;
	}

	public void setCustomer_currency(String customer_currency) {
		this.customer_currency = customer_currency;
	}

	public String getCctype() {
		return cctype;
	}

	public void setCctype(String cctype) {
		this.cctype = cctype;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getRegName() {
		return regName;
	}

	public void setRegName(String regName) {
		this.regName = regName;
	}

	@Column(name = "newsletter", columnDefinition = "VARCHAR(10)")
	@Convert(converter = BooleanToStringConverter.class)
	public boolean getNewsletter() {
		return newsletter;
	}

	public void setNewsletter(boolean newsletter) {
		this.newsletter = newsletter;
	}

	public int getRunningNo() {
		return runningNo;
	}

	public void setRunningNo(int runningNo) {
		this.runningNo = runningNo;
	}

	public String getProductID() {
		return productID;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(int notificationNo) {
		this.notificationNo = notificationNo;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getSinglePrice() {
		return singlePrice;
	}
	

	public void setSinglePrice(String singlePrice) {
		this.singlePrice = singlePrice;
	}

	public String getVAT() {
		return VAT;
	}

	/**
	 * The parameter differs from the field only by letter case, so the field can be assigned
	 * without this.
	 */
	public void setVAT(String vAT) {
		VAT = vAT;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getExtendedDownloadPrice() {
		return extendedDownloadPrice;
	}

	public void setExtendedDownloadPrice(String extendedDownloadPrice) {
		this.extendedDownloadPrice = extendedDownloadPrice;
	}

	public String getManuelOrderPrice() {
		return manuelOrderPrice;
	}

	public void setManuelOrderPrice(String manuelOrderPrice) {
		this.manuelOrderPrice = manuelOrderPrice;
	}

	public String getShippingPrice() {
		return shippingPrice;
	}

	public void setShippingPrice(String shippingPrice) {
		this.shippingPrice = shippingPrice;
	}

	public String getShippingVAT() {
		return shippingVAT;
	}

	public void setShippingVAT(String shippingVAT) {
		this.shippingVAT = shippingVAT;
	}

	public String getAffiliateInfo() {
		return affiliateInfo;
	}

	public void setAffiliateInfo(String affiliateInfo) {
		this.affiliateInfo = affiliateInfo;
	}

	public String getAdditionalInfo1() {
		return additionalInfo1;
	}

	public void setAdditionalInfo1(String additionalInfo_1) {
		this.additionalInfo1 = additionalInfo_1;
	}

	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public String getKeyMimeType() {
		return keyMimeType;
	}

	public void setKeyMimeType(String keyMimeType) {
		this.keyMimeType = keyMimeType;
	}

	/**
	 * Property access reads this mapping: a large-object column declared as mediumblob, holding up
	 * to 1,500,000 bytes.
	 */
	@Lob
	@Column(name = "keyData", length = 1500000, columnDefinition="mediumblob")
	public byte[] getKeyData() {
		return keyData;
	}

	public void setKeyData(byte[] keyData) {
		this.keyData = keyData;
	}

	public String getPromotion() {
		return promotion;
	}

	public void setPromotion(String promotion) {
		this.promotion = promotion;
	}

	public String getPromotionCoupon() {
		return promotionCoupon;
	}

	public void setPromotionCoupon(String promotionCoupon) {
		this.promotionCoupon = promotionCoupon;
	}

	public String getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(String promotionID) {
		this.promotionID = promotionID;
	}
	
	/**
	 * Set only through setLicense; the link itself is stored on the License side, through its
	 * purchase mapping.
	 */
	private License license;

	/**
	 * Inverse side of the one-to-one: the link is written from License's purchase property, so
	 * setting only this side stores nothing. Cascade ALL means saving or deleting this purchase
	 * does the same to its license. With orphan removal, replacing the license or setting it to
	 * null deletes the old one on flush. The back reference keeps this property out of JSON, which
	 * avoids a loop with License.
	 */
	@OneToOne(targetEntity = License.class, fetch= FetchType.LAZY, mappedBy = "purchase", optional = true, orphanRemoval = true, cascade = {CascadeType.ALL })
	@JsonBackReference(value="licensepurchase")
	public License getLicense(){
		return license;
	}

	public void setLicense(License license) {
		this.license = license;
	}
	
	/**
	 * Set only through setSerialNumber; the link itself is stored on the SerialNumber side.
	 */
	private SerialNumber serialNumber;

	public void setSerialNumber(SerialNumber serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	/**
	 * Same inverse mapping as the license. SerialNumber owns the link through its purchase
	 * property, all operations cascade, an orphaned serial number is deleted, and this side is
	 * left out of JSON.
	 */
	@OneToOne(targetEntity = SerialNumber.class, fetch= FetchType.LAZY, mappedBy = "purchase", optional = true, orphanRemoval = true, cascade = {CascadeType.ALL })
	@JsonBackReference(value="serialnumberpurchase")
	public SerialNumber getSerialNumber()
	{
		return serialNumber;
	}
}
